/*
 * Builds TradingAnalytics objects. get asks the stored provider for an IAnalyticsTrackerFacade and
 * passes it to newInstance, which calls the constructor.
 */
package com.pelvonex.xmobile2.ui.trading.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names Singleton, but get caches nothing and builds a new object on every
 * call, so any reuse has to come from whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TradingAnalytics_Factory implements Factory<TradingAnalytics> {
  private final Provider<IAnalyticsTrackerFacade> facadeProvider;

  public TradingAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  public static TradingAnalytics_Factory create(Provider<IAnalyticsTrackerFacade> facadeProvider) {
    return new TradingAnalytics_Factory(facadeProvider);
  }

  @Override
  public TradingAnalytics get() {
    // The facade is fetched when get runs, not when the factory is built, so the provider is asked
    // once per call.
    return newInstance(facadeProvider.get());
  }

  /**
   * Callers that already hold a facade can build TradingAnalytics here without a provider.
   */
  public static TradingAnalytics newInstance(IAnalyticsTrackerFacade facade) {
    return new TradingAnalytics(facade);
  }
}
