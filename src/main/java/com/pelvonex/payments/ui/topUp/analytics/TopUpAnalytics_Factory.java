/*
 * Builds TopUpAnalytics objects for injection: the constructor keeps a provider of the analytics
 * tracker facade, and get() asks it for a facade and hands it to newInstance.
 */
package com.pelvonex.payments.ui.topUp.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TopUpAnalytics_Factory implements Factory<TopUpAnalytics> {
  private Provider<IAnalyticsTrackerFacade> facadeProvider;

  public TopUpAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public TopUpAnalytics get() {
    // Each call constructs a new TopUpAnalytics, because newInstance always uses new.
    return newInstance(facadeProvider.get());
  }

  public static TopUpAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new TopUpAnalytics(facade);
  }
}
