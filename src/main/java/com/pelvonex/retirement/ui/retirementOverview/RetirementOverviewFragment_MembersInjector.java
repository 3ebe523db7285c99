/*
 * Injects the overview fragment's two fields, the trades screen provider and the analytics object,
 * each pulled fresh from its own provider on every injectMembers call. The static helpers do
 * single field writes, so the fields must be reachable from this package.
 */
package com.pelvonex.retirement.ui.retirementOverview;

import com.pelvonex.portfolio.myTrades.ui.IMyTradesScreenProvider;
import com.pelvonex.retirement.ui.retirementOverview.analytics.IRetirementOverviewAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RetirementOverviewFragment_MembersInjector implements MembersInjector<RetirementOverviewFragment> {
  private final Provider<IRetirementOverviewAnalytics> analyticsProvider;

  private final Provider<IMyTradesScreenProvider> myTradesScreenProviderProvider;

  public RetirementOverviewFragment_MembersInjector(
      Provider<IRetirementOverviewAnalytics> analyticsProvider,
      Provider<IMyTradesScreenProvider> myTradesScreenProviderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.myTradesScreenProviderProvider = myTradesScreenProviderProvider;
  }

  @Override
  public void injectMembers(RetirementOverviewFragment instance) {
    // The trades screen provider is set before analytics, so if the analytics provider throws, the
    // trades field is already set and analytics is not.
    injectMyTradesScreenProvider(instance, myTradesScreenProviderProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectMyTradesScreenProvider(RetirementOverviewFragment instance,
      IMyTradesScreenProvider myTradesScreenProvider) {
    instance.myTradesScreenProvider = myTradesScreenProvider;
  }

  public static void injectAnalytics(RetirementOverviewFragment instance,
      IRetirementOverviewAnalytics analytics) {
    // Overwrites any value set before.
    instance.analytics = analytics;
  }
}
