/*
 * Provides step Analytics by calling ResultChannels.createStepHandler with an AnalyticsDispatcher.
 * The instance route resolves trackerProvider and calls the module again on each get. The static
 * route takes a dispatcher the caller already holds. Both throw a NullPointerException when the
 * module returns null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The analytics of a session's steps.
 */
public final class AnalyticsFactory implements Factory<Analytics> {
  private final ResultChannels module;
  private final Provider<AnalyticsDispatcher> trackerProvider;

  public AnalyticsFactory(ResultChannels module, Provider<AnalyticsDispatcher> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Analytics get() {
    return provideStepHandler(module, trackerProvider.get());
  }

  public static AnalyticsFactory create(ResultChannels module, Provider<AnalyticsDispatcher> trackerProvider) {
    return new AnalyticsFactory(module, trackerProvider);
  }

  public static Analytics provideStepHandler(ResultChannels module, AnalyticsDispatcher tracker) {
    return Preconditions.checkNotNullFromProvides(module.createStepHandler(tracker));
  }
}
