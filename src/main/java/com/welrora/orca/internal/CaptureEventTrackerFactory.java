/*
 * Supplies ViewModelModule.provideCaptureEventTracker's result as a Factory<EventTracker>, so
 * callers see only the interface. get() fetches a CaptureAnalytics, a TaskRunner and a
 * DateFormatter from raw providers, left to right. The static provide hands them to the module and
 * throws NullPointerException on a null result.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the EventTracker that ViewModelModule.provideCaptureEventTracker builds. Each get()
 * calls the module again.
 */
public final class CaptureEventTrackerFactory implements Factory<EventTracker> {
  private final ViewModelModule module;

  private final Provider captureAnalyticsProvider;

  private final Provider taskRunnerProvider;

  private final Provider dateFormatterProvider;

  public CaptureEventTrackerFactory(ViewModelModule module, Provider captureAnalyticsProvider,
      Provider taskRunnerProvider, Provider dateFormatterProvider) {
    this.module = module;
    this.captureAnalyticsProvider = captureAnalyticsProvider;
    this.taskRunnerProvider = taskRunnerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public EventTracker get() {
    // Every call asks all three providers again before the module runs; a provider that throws
    // stops the ones after it from being asked.
    return provide(this.module, (CaptureAnalytics) this.captureAnalyticsProvider.get(),
        (TaskRunner) this.taskRunnerProvider.get(),
        (DateFormatter) this.dateFormatterProvider.get());
  }

  public static CaptureEventTrackerFactory create(ViewModelModule module,
      Provider captureAnalyticsProvider, Provider taskRunnerProvider,
      Provider dateFormatterProvider) {
    return new CaptureEventTrackerFactory(module, captureAnalyticsProvider, taskRunnerProvider,
        dateFormatterProvider);
  }

  /**
   * The return type is EventTracker, so the concrete type the module builds is hidden from
   * callers; the only thing checked here is that it is not null.
   */
  public static EventTracker provide(ViewModelModule instance, CaptureAnalytics captureAnalytics,
      TaskRunner taskRunner, DateFormatter dateFormatter) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCaptureEventTracker(captureAnalytics,
        taskRunner, dateFormatter));
  }
}
