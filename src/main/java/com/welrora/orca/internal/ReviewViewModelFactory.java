/*
 * Assembles a ReviewViewModel from seven values, each read from its own raw Provider. get() asks
 * every provider once per call, casts each value to its type, and hands them, with the
 * ViewModelModule, to the static provide. provide calls provideReviewViewModel and throws
 * NullPointerException if it returns null, so get() never returns null. Nothing is cached, so two
 * get() calls run the module twice and each provider twice.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the ReviewViewModel that ViewModelModule.provideReviewViewModel builds. Each get() calls
 * the module again.
 */
public final class ReviewViewModelFactory implements Factory<ReviewViewModel> {
  private final ViewModelModule module;

  private final Provider screenStateProvider;

  private final Provider reviewUseCaseProvider;

  private final Provider reviewRepositoryProvider;

  private final Provider reviewTextsProvider;

  private final Provider eventTrackerProvider;

  private final Provider errorHandlerProvider;

  /**
   * Supplies the CoroutineScope given to the model; this factory only passes it on and never reads
   * or cancels it.
   */
  private final Provider coroutineScopeProvider;

  public ReviewViewModelFactory(ViewModelModule module, Provider screenStateProvider,
      Provider reviewUseCaseProvider, Provider reviewRepositoryProvider,
      Provider reviewTextsProvider, Provider eventTrackerProvider, Provider errorHandlerProvider,
      Provider coroutineScopeProvider) {
    this.module = module;
    this.screenStateProvider = screenStateProvider;
    this.reviewUseCaseProvider = reviewUseCaseProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
    this.reviewTextsProvider = reviewTextsProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ReviewViewModel get() {
    // The providers are read in parameter order, screen state first and coroutine scope last. A
    // value of another type throws ClassCastException at its cast, before the module is called.
    return provide(this.module, (ScreenState) this.screenStateProvider.get(),
        (ReviewUseCase) this.reviewUseCaseProvider.get(),
        (ReviewRepository) this.reviewRepositoryProvider.get(),
        (ReviewTexts) this.reviewTextsProvider.get(),
        (EventTracker) this.eventTrackerProvider.get(),
        (ErrorHandler) this.errorHandlerProvider.get(),
        (CoroutineScope) this.coroutineScopeProvider.get());
  }

  /**
   * Takes the same eight arguments, in the same order, as the constructor.
   */
  public static ReviewViewModelFactory create(ViewModelModule module, Provider screenStateProvider,
      Provider reviewUseCaseProvider, Provider reviewRepositoryProvider,
      Provider reviewTextsProvider, Provider eventTrackerProvider, Provider errorHandlerProvider,
      Provider coroutineScopeProvider) {
    return new ReviewViewModelFactory(module, screenStateProvider, reviewUseCaseProvider,
        reviewRepositoryProvider, reviewTextsProvider, eventTrackerProvider, errorHandlerProvider,
        coroutineScopeProvider);
  }

  public static ReviewViewModel provide(ViewModelModule instance, ScreenState screenState,
      ReviewUseCase reviewUseCase, ReviewRepository reviewRepository, ReviewTexts reviewTexts,
      EventTracker eventTracker, ErrorHandler errorHandler, CoroutineScope coroutineScope) {
    // The module's result is checked for null before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewViewModel(screenState,
        reviewUseCase, reviewRepository, reviewTexts, eventTracker, errorHandler, coroutineScope));
  }
}
