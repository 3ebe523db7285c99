/*
 * Fills the fragment's injected field. injectMembers fetches an analytics object from the provider
 * stored at construction and hands it to the static setter, which writes it straight into the
 * fragment's closePositionAnalytics field.
 */
package com.pelvonex.xmobile2.ui.closeposition;

import com.pelvonex.xmobile2.ui.closeposition.analytics.IClosePositionAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ClosePositionFragment_MembersInjector implements MembersInjector<ClosePositionFragment> {
  @Override
  public void injectMembers(ClosePositionFragment instance) {
    // The provider is asked on every call; whether that yields a new or a shared object depends on
    // its binding.
    injectClosePositionAnalytics(instance, analyticsProvider.get());
  }

  private Provider<IClosePositionAnalytics> analyticsProvider;

  public ClosePositionFragment_MembersInjector(Provider<IClosePositionAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static void injectClosePositionAnalytics(ClosePositionFragment instance,
      IClosePositionAnalytics analytics) {
    instance.closePositionAnalytics = analytics;
  }
}
