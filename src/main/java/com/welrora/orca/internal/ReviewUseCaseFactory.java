/*
 * Supplies a ReviewUseCase from a ReviewRepository and a StepTracker. get() reads both raw
 * providers on each call, repository first, casts them, and hands them with the ViewModelModule to
 * the static provide.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ReviewUseCase that ViewModelModule.provideReviewUseCase builds. Each get() calls the
 * module again.
 */
public final class ReviewUseCaseFactory implements Factory<ReviewUseCase> {
  private final ViewModelModule module;

  /**
   * Its value must be a ReviewRepository, because get() casts it without any generic type to guard
   * it.
   */
  private final Provider reviewRepositoryProvider;

  /**
   * Its value must be a StepTracker, for the same reason.
   */
  private final Provider stepTrackerProvider;

  public ReviewUseCaseFactory(ViewModelModule module, Provider reviewRepositoryProvider,
      Provider stepTrackerProvider) {
    this.module = module;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
    this.stepTrackerProvider = stepTrackerProvider;
  }

  @Override
  public ReviewUseCase get() {
    return provide(this.module, (ReviewRepository) this.reviewRepositoryProvider.get(),
        (StepTracker) this.stepTrackerProvider.get());
  }

  public static ReviewUseCaseFactory create(ViewModelModule module,
      Provider reviewRepositoryProvider, Provider stepTrackerProvider) {
    return new ReviewUseCaseFactory(module, reviewRepositoryProvider, stepTrackerProvider);
  }

  public static ReviewUseCase provide(ViewModelModule instance, ReviewRepository reviewRepository,
      StepTracker stepTracker) {
    // Throws NullPointerException when provideReviewUseCase returns null, so get() never hands out
    // a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewUseCase(reviewRepository,
        stepTracker));
  }
}
