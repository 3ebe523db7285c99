/*
 * Builds RebalanceAnalytics from the savings-portfolio tracker facade. get() resolves the facade
 * and passes it to newInstance, the constructor call. The scope metadata is empty, unlike the
 * onboarding factory's Singleton mark, and every get() returns a new object.
 */
package com.pelvonex.savingsportfolio.ui.rebalance.analytics;

import com.pelvonex.savingsportfolio.ui.common.analytics.ISavingsPortfolioAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RebalanceAnalytics_Factory implements Factory<RebalanceAnalytics> {
  private final Provider<ISavingsPortfolioAnalyticsTrackerFacade> facadeProvider;

  public RebalanceAnalytics_Factory(
      Provider<ISavingsPortfolioAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public RebalanceAnalytics get() {
    return newInstance(facadeProvider.get());
  }

  public static RebalanceAnalytics newInstance(
      ISavingsPortfolioAnalyticsTrackerFacade facade) {
    return new RebalanceAnalytics(facade);
  }
}
