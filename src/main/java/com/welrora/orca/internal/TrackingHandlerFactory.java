package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a TrackingHandler on each get() from a freshly obtained AnalyticsDispatcher. Nothing is
 * cached here.
 */
public final class TrackingHandlerFactory implements Factory<TrackingHandler> {
  private final TrackingModule module;

  private final Provider<AnalyticsDispatcher> analyticsTrackerProvider;

  public TrackingHandlerFactory(TrackingModule module,
      Provider<AnalyticsDispatcher> analyticsTrackerProvider) {
    this.module = module;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static TrackingHandler provideTrackingHandler(TrackingModule module,
      AnalyticsDispatcher analyticsTracker) {
    // Throws if createTrackingHandler returns null, so callers never receive a null handler.
    return Preconditions.checkNotNullFromProvides(module.createTrackingHandler(analyticsTracker));
  }

  public static TrackingHandlerFactory create(TrackingModule module,
      Provider<AnalyticsDispatcher> analyticsTrackerProvider) {
    return new TrackingHandlerFactory(module, analyticsTrackerProvider);
  }

  @Override
  public TrackingHandler get() {
    return provideTrackingHandler(module, analyticsTrackerProvider.get());
  }
}
