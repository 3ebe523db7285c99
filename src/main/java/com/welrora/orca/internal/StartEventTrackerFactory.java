/*
 * Exposes ViewModelModule.provideStartEventTracker to Dagger as an EventTracker binding. Three raw
 * Providers feed it: get() asks each one, casts the results to StartAnalytics, TaskRunner and
 * DateFormatter, and passes them with the module to the static provide, which null-checks the
 * module's result.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the EventTracker that ViewModelModule.provideStartEventTracker builds. Each get() calls
 * the module again.
 */
public final class StartEventTrackerFactory implements Factory<EventTracker> {
  private final ViewModelModule module;

  private final Provider startAnalyticsProvider;

  private final Provider taskRunnerProvider;

  private final Provider dateFormatterProvider;

  public StartEventTrackerFactory(ViewModelModule module, Provider startAnalyticsProvider,
      Provider taskRunnerProvider, Provider dateFormatterProvider) {
    this.module = module;
    this.startAnalyticsProvider = startAnalyticsProvider;
    this.taskRunnerProvider = taskRunnerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public EventTracker get() {
    // Arguments are fetched left to right, so the StartAnalytics provider runs first, and a
    // provider that yields the wrong type throws ClassCastException at its cast.
    return provide(this.module, (StartAnalytics) this.startAnalyticsProvider.get(),
        (TaskRunner) this.taskRunnerProvider.get(),
        (DateFormatter) this.dateFormatterProvider.get());
  }

  public static StartEventTrackerFactory create(ViewModelModule module,
      Provider startAnalyticsProvider, Provider taskRunnerProvider,
          Provider dateFormatterProvider) {
    return new StartEventTrackerFactory(module, startAnalyticsProvider, taskRunnerProvider,
        dateFormatterProvider);
  }

  public static EventTracker provide(ViewModelModule instance, StartAnalytics startAnalytics,
      TaskRunner taskRunner, DateFormatter dateFormatter) {
    // A null result from provideStartEventTracker becomes a NullPointerException, so callers never
    // see null.
    return Preconditions.checkNotNullFromProvides(instance.provideStartEventTracker(startAnalytics,
        taskRunner, dateFormatter));
  }
}
