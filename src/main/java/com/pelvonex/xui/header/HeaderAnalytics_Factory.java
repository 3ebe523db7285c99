/*
 * Builds HeaderAnalytics objects for Dagger. The factory holds providers for an analytics tracker
 * facade and a logger. Each get() pulls one value from each provider and hands both to
 * newInstance, which calls the constructor. create() wraps two providers in a factory, and
 * newInstance builds directly when the dependencies are already in hand.
 */
package com.pelvonex.xui.header;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;
import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HeaderAnalytics_Factory implements Factory<HeaderAnalytics> {
  private final Provider<IAnalyticsTrackerFacade> facadeProvider;

  private final Provider<ILogger> loggerProvider;

  public HeaderAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider, Provider<ILogger> loggerProvider) {
    this.facadeProvider = facadeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HeaderAnalytics get() {
    // Every call constructs a fresh HeaderAnalytics. The facade is fetched before the logger, in
    // the constructor's parameter order.
    return newInstance(facadeProvider.get(), loggerProvider.get());
  }

  public static HeaderAnalytics newInstance(IAnalyticsTrackerFacade facade, ILogger logger) {
    return new HeaderAnalytics(facade, logger);
  }

  public static HeaderAnalytics_Factory create(Provider<IAnalyticsTrackerFacade> facadeProvider, Provider<ILogger> loggerProvider) {
    return new HeaderAnalytics_Factory(facadeProvider, loggerProvider);
  }
}
