package com.welrora.orca.internal;

/**
 * What ViewModelModule.provideReviewEventTracker builds: it keeps the values it was made from.
 */
public final class ReviewEventTracker implements EventTracker {
  private final ReviewAnalytics reviewAnalytics;

  private final TaskRunner taskRunner;

  private final DateFormatter dateFormatter;

  public ReviewEventTracker(ReviewAnalytics reviewAnalytics, TaskRunner taskRunner,
      DateFormatter dateFormatter) {
    this.reviewAnalytics = reviewAnalytics;
    this.taskRunner = taskRunner;
    this.dateFormatter = dateFormatter;
  }
}
