/*
 * Builds AutoInvestActiveBottomSheetAnalytics objects for Dagger. create wraps a provider of the
 * tracker facade in a factory. Each get then pulls one facade from that provider and hands it to
 * newInstance, which calls the constructor.
 */
package com.pelvonex.recurringPayments.ui.autoInvestActive.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoInvestActiveBottomSheetAnalytics_Factory implements Factory<AutoInvestActiveBottomSheetAnalytics> {
  private final Provider<IAnalyticsTrackerFacade> facadeProvider;

  public AutoInvestActiveBottomSheetAnalytics_Factory(
      Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public AutoInvestActiveBottomSheetAnalytics get() {
    // The provider is read on every call, so whether several analytics objects share one facade
    // depends only on what the provider returns.
    return newInstance(facadeProvider.get());
  }

  public static AutoInvestActiveBottomSheetAnalytics_Factory create(
      Provider<IAnalyticsTrackerFacade> facadeProvider) {
    return new AutoInvestActiveBottomSheetAnalytics_Factory(facadeProvider);
  }

  public static AutoInvestActiveBottomSheetAnalytics newInstance(
      IAnalyticsTrackerFacade facade) {
    return new AutoInvestActiveBottomSheetAnalytics(facade);
  }
}
