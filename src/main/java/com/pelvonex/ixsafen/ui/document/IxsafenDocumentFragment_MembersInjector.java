/*
 * Injects IxsafenDocumentFragment's analytics field; each injectMembers call takes a value from
 * the provider and assigns it through the static setter.
 */
package com.pelvonex.ixsafen.ui.document;

import com.pelvonex.ixsafen.ui.analytics.IIxsafenAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class IxsafenDocumentFragment_MembersInjector implements MembersInjector<IxsafenDocumentFragment> {
  private Provider<IIxsafenAnalytics> analyticsProvider;

  public IxsafenDocumentFragment_MembersInjector(Provider<IIxsafenAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(IxsafenDocumentFragment instance) {
    injectIxsafenAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Direct assignment, so the fragment's ixsafenAnalytics field must be visible from this package;
   * a null argument is stored as it is.
   */
  public static void injectIxsafenAnalytics(IxsafenDocumentFragment instance, IIxsafenAnalytics analytics) {
    instance.ixsafenAnalytics = analytics;
  }
}
