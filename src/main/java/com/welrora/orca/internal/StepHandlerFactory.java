/*
 * Builds ErrorPopupAnalytics by passing an AnalyticsDispatcher to
 * ResultChannels.createErrorPopupAnalytics. get() takes a fresh dispatcher from the provider on
 * each call and routes through the static provideStepHandler, which rejects a null result.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The analytics of the scanner's error popups.
 */
public final class StepHandlerFactory implements Factory<ErrorPopupAnalytics> {
  private final ResultChannels module;
  private final Provider<AnalyticsDispatcher> trackerProvider;

  public StepHandlerFactory(ResultChannels module, Provider<AnalyticsDispatcher> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ErrorPopupAnalytics get() {
    // The dispatcher provider is asked on every get(), so whether one dispatcher is shared depends
    // on how that provider is scoped.
    return provideStepHandler(module, trackerProvider.get());
  }

  public static StepHandlerFactory create(ResultChannels module, Provider<AnalyticsDispatcher> trackerProvider) {
    return new StepHandlerFactory(module, trackerProvider);
  }

  public static ErrorPopupAnalytics provideStepHandler(ResultChannels module, AnalyticsDispatcher tracker) {
    return Preconditions.checkNotNullFromProvides(module.createErrorPopupAnalytics(tracker));
  }
}
