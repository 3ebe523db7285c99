package com.welrora.orca.internal;

/**
 * What ViewModelModule.provideReviewUseCase builds: it keeps the values it was made from.
 */
public final class ReviewUseCase {
  private final ReviewRepository reviewRepository;

  private final StepTracker stepTracker;

  public ReviewUseCase(ReviewRepository reviewRepository, StepTracker stepTracker) {
    this.reviewRepository = reviewRepository;
    this.stepTracker = stepTracker;
  }
}
