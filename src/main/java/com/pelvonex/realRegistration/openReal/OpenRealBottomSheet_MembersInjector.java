/*
 * Injects the analytics field of OpenRealBottomSheet. injectMembers takes one IOpenRealAnalytics
 * from the stored provider and hands it to the static injectAnalytics, which assigns it directly.
 * The constructor and create are two equivalent ways to capture that provider.
 */
package com.pelvonex.realRegistration.openReal;

import com.pelvonex.realRegistration.openReal.analytics.IOpenRealAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OpenRealBottomSheet_MembersInjector implements MembersInjector<OpenRealBottomSheet> {
  private final Provider<IOpenRealAnalytics> analyticsProvider;

  public OpenRealBottomSheet_MembersInjector(Provider<IOpenRealAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<OpenRealBottomSheet> create(Provider<IOpenRealAnalytics> analyticsProvider) {
    return new OpenRealBottomSheet_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(OpenRealBottomSheet instance) {
    // The provider is asked on every call, so each fragment gets whatever the provider returns at
    // that moment, whether shared or new.
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the analytics field directly.
   */
  public static void injectAnalytics(OpenRealBottomSheet instance, IOpenRealAnalytics analytics) {
    instance.analytics = analytics;
  }
}
