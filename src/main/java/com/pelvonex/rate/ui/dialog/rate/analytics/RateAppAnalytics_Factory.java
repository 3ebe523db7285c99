/*
 * Builds RateAppAnalytics for Dagger from a provider of IAnalyticsTrackerFacade. The provider is
 * captured either by the constructor or by the equivalent static create method. get() then
 * resolves it and passes the facade to newInstance.
 */
package com.pelvonex.rate.ui.dialog.rate.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The factory does not cache on its own: every get() constructs a new RateAppAnalytics, so the
 * single instance implied by the Singleton scope has to come from the component that holds this
 * factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RateAppAnalytics_Factory implements Factory<RateAppAnalytics> {
  private Provider<IAnalyticsTrackerFacade> analyticsTrackerFacadeProvider;

  public RateAppAnalytics_Factory(
      Provider<IAnalyticsTrackerFacade> analyticsTrackerFacadeProvider) {
    this.analyticsTrackerFacadeProvider = analyticsTrackerFacadeProvider;
  }

  @Override
  public RateAppAnalytics get() {
    return newInstance(analyticsTrackerFacadeProvider.get());
  }

  public static RateAppAnalytics_Factory create(
      Provider<IAnalyticsTrackerFacade> analyticsTrackerFacadeProvider) {
    return new RateAppAnalytics_Factory(analyticsTrackerFacadeProvider);
  }

  public static RateAppAnalytics newInstance(
      IAnalyticsTrackerFacade analyticsTrackerFacade) {
    return new RateAppAnalytics(analyticsTrackerFacade);
  }
}
