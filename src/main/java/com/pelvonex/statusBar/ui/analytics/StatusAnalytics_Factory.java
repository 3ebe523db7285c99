/*
 * Supplies StatusAnalytics objects from the analytics tracker facade, a single-event verifier, a
 * trackers provider and a logger. Each provider is resolved in get(), and the object is
 * constructed through newInstance.
 */
package com.pelvonex.statusBar.ui.analytics;

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade;
import com.pelvonex.monitoring.analytics.provider.ITrackersProvider;
import com.pelvonex.monitoring.analytics.singleEventVerifier.ISingleEventVerifier;
import com.pelvonex.monitoring.logger.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata records the Singleton scope, yet get() builds a new StatusAnalytics on every call,
 * because this class does no caching to enforce that scope.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StatusAnalytics_Factory implements Factory<StatusAnalytics> {
  private final Provider<IAnalyticsTrackerFacade> facadeProvider;

  private final Provider<ISingleEventVerifier> verifierProvider;

  /**
   * This field holds a Provider of ITrackersProvider, and get() unwraps it once to hand the
   * tracker source to StatusAnalytics.
   */
  private final Provider<ITrackersProvider> trackersProvider;

  private final Provider<ILogger> loggerProvider;

  public StatusAnalytics_Factory(Provider<IAnalyticsTrackerFacade> facadeProvider,
      Provider<ISingleEventVerifier> verifierProvider, Provider<ITrackersProvider> trackersProvider,
      Provider<ILogger> loggerProvider) {
    this.facadeProvider = facadeProvider;
    this.verifierProvider = verifierProvider;
    this.trackersProvider = trackersProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public StatusAnalytics get() {
    return newInstance(facadeProvider.get(), verifierProvider.get(), trackersProvider.get(), loggerProvider.get());
  }

  public static StatusAnalytics newInstance(IAnalyticsTrackerFacade facade,
      ISingleEventVerifier verifier, ITrackersProvider trackers, ILogger logger) {
    return new StatusAnalytics(facade, verifier, trackers, logger);
  }
}
