/*
 * Dagger Factory for the location screen's LocationAnalytics: each get resolves a dispatcher from
 * trackerProvider, then the static provide method asks ScopeModule.createLocationAnalytics to wrap
 * it and rejects a null result with NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The location screen's analytics.
 */
public final class ScopeLocationAnalyticsFactory implements Factory<LocationAnalytics> {
  private final ScopeModule module;
  private final Provider<AnalyticsDispatcher> trackerProvider;

  public ScopeLocationAnalyticsFactory(ScopeModule module, Provider<AnalyticsDispatcher> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public LocationAnalytics get() {
    // trackerProvider is queried on every get(), and each call yields a new LocationAnalytics
    // around whatever dispatcher that provider returns.
    return provideLocationAnalytics(module, trackerProvider.get());
  }

  public static ScopeLocationAnalyticsFactory create(ScopeModule module, Provider<AnalyticsDispatcher> trackerProvider) {
    return new ScopeLocationAnalyticsFactory(module, trackerProvider);
  }

  public static LocationAnalytics provideLocationAnalytics(ScopeModule module, AnalyticsDispatcher tracker) {
    return Preconditions.checkNotNullFromProvides(module.createLocationAnalytics(tracker));
  }
}
