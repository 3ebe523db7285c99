/*
 * Produces an EventTracker through ViewModelModule.provideReviewEventTracker, fed by three raw
 * providers: review analytics, task runner and date formatter. get() reads all three on each call
 * in that order, casts each, and passes them to the static provide, which checks the module's
 * result for null. The declared type is the EventTracker interface, so callers get whatever
 * implementation the module returns.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the EventTracker that ViewModelModule.provideReviewEventTracker builds. Each get() calls
 * the module again.
 */
public final class ReviewEventTrackerFactory implements Factory<EventTracker> {
  private final ViewModelModule module;

  private final Provider reviewAnalyticsProvider;

  private final Provider taskRunnerProvider;

  private final Provider dateFormatterProvider;

  public ReviewEventTrackerFactory(ViewModelModule module, Provider reviewAnalyticsProvider,
      Provider taskRunnerProvider, Provider dateFormatterProvider) {
    this.module = module;
    this.reviewAnalyticsProvider = reviewAnalyticsProvider;
    this.taskRunnerProvider = taskRunnerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public EventTracker get() {
    // A ClassCastException here means one of the providers holds a value of another type; it is
    // thrown before the module runs.
    return provide(this.module, (ReviewAnalytics) this.reviewAnalyticsProvider.get(),
        (TaskRunner) this.taskRunnerProvider.get(),
        (DateFormatter) this.dateFormatterProvider.get());
  }

  public static ReviewEventTrackerFactory create(ViewModelModule module,
      Provider reviewAnalyticsProvider, Provider taskRunnerProvider,
      Provider dateFormatterProvider) {
    return new ReviewEventTrackerFactory(module, reviewAnalyticsProvider, taskRunnerProvider,
        dateFormatterProvider);
  }

  public static EventTracker provide(ViewModelModule instance, ReviewAnalytics reviewAnalytics,
      TaskRunner taskRunner, DateFormatter dateFormatter) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideReviewEventTracker(reviewAnalytics,
        taskRunner, dateFormatter));
  }
}
