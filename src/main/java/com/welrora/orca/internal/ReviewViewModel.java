/*
 * Holds the review screen's collaborators: its screen state, use case, repository, texts, event
 * tracker, error handler and coroutine scope. Each is kept in a final field set once by the
 * constructor.
 */
package com.welrora.orca.internal;

import kotlinx.coroutines.CoroutineScope;

/**
 * What ViewModelModule.provideReviewViewModel builds: it keeps the values it was made from.
 */
public final class ReviewViewModel {
  private final ScreenState screenState;

  private final ReviewUseCase reviewUseCase;

  private final ReviewRepository reviewRepository;

  private final ReviewTexts reviewTexts;

  private final EventTracker eventTracker;

  private final ErrorHandler errorHandler;

  private final CoroutineScope coroutineScope;

  /**
   * The parameters come in the same order as those of ReviewViewModelFactory.provide, and the
   * arguments are stored as given.
   */
  public ReviewViewModel(ScreenState screenState, ReviewUseCase reviewUseCase,
      ReviewRepository reviewRepository, ReviewTexts reviewTexts, EventTracker eventTracker,
      ErrorHandler errorHandler, CoroutineScope coroutineScope) {
    this.screenState = screenState;
    this.reviewUseCase = reviewUseCase;
    this.reviewRepository = reviewRepository;
    this.reviewTexts = reviewTexts;
    this.eventTracker = eventTracker;
    this.errorHandler = errorHandler;
    this.coroutineScope = coroutineScope;
  }
}
