/*
 * Dagger factory that builds TopInvestorsAnalytics around an IAnalyticsTrackerFacade. create wraps
 * the facade provider, and newInstance calls the constructor directly.
 */
package com.pelvonex.social.ui.topinvestors.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopInvestorsAnalytics_Factory implements Factory<TopInvestorsAnalytics> {
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  public TopInvestorsAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  public static TopInvestorsAnalytics_Factory create(
      Provider<IAnalyticsTrackerFacade> facadeProvider) {
    return new TopInvestorsAnalytics_Factory(facadeProvider);
  }

  public static TopInvestorsAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new TopInvestorsAnalytics(facade);
  }

  @Override
  public TopInvestorsAnalytics get() {
    // Asks the provider for a facade on every call, so each get returns a new
    // TopInvestorsAnalytics object.
    return newInstance(facadeProvider.get());
  }
}
