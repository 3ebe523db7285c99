/*
 * Builds an InvestorProfileAnalytics around the analytics tracker facade, reading the facade from
 * its provider each time get() runs.
 */
package com.pelvonex.social.ui.profile.investorprofile.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvestorProfileAnalytics_Factory implements Factory<InvestorProfileAnalytics> {
  private final Provider<IAnalyticsTrackerFacade> facadeProvider;

  public InvestorProfileAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public InvestorProfileAnalytics get() {
    return newInstance(facadeProvider.get());
  }

  /**
   * Each call constructs a new InvestorProfileAnalytics, and code that already holds a facade can
   * call it directly without a provider.
   */
  public static InvestorProfileAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new InvestorProfileAnalytics(facade);
  }
}
