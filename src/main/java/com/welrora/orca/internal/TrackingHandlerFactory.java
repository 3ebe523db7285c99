/*
 * Supplies Analytics through ResultChannels.createTrackingHandler, which receives the
 * AnalyticsDispatcher. get() fetches the dispatcher first and then calls the static
 * provideTrackingHandler, which callers already holding a dispatcher may use directly. A null from
 * the module becomes a NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a Analytics on each get() from a freshly obtained AnalyticsDispatcher. Nothing is
 * cached here.
 */
public final class TrackingHandlerFactory implements Factory<Analytics> {
  private final ResultChannels module;

  private final Provider<AnalyticsDispatcher> analyticsTrackerProvider;

  public TrackingHandlerFactory(ResultChannels module,
      Provider<AnalyticsDispatcher> analyticsTrackerProvider) {
    this.module = module;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static Analytics provideTrackingHandler(ResultChannels module,
      AnalyticsDispatcher analyticsTracker) {
    return Preconditions.checkNotNullFromProvides(module.createTrackingHandler(analyticsTracker));
  }

  public static TrackingHandlerFactory create(ResultChannels module,
      Provider<AnalyticsDispatcher> analyticsTrackerProvider) {
    return new TrackingHandlerFactory(module, analyticsTrackerProvider);
  }

  @Override
  public Analytics get() {
    return provideTrackingHandler(module, analyticsTrackerProvider.get());
  }
}
