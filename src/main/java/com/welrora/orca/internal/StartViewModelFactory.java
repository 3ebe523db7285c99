/*
 * Lets Dagger build the StartViewModel through ViewModelModule.provideStartViewModel. The factory
 * keeps the module and ten raw Providers, one per constructor argument of the view model. get()
 * asks every provider, casts each value, and passes all ten with the module to the static provide,
 * whose non-null check guards the result. create() only forwards to the constructor, with the
 * arguments in the same order.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the StartViewModel that ViewModelModule.provideStartViewModel builds. Each get() calls
 * the module again.
 */
public final class StartViewModelFactory implements Factory<StartViewModel> {
  private final ViewModelModule module;

  private final Provider repositoryProvider;

  private final Provider screenStateProvider;

  private final Provider eventTrackerProvider;

  private final Provider startUseCaseProvider;

  private final Provider startTextsProvider;

  /**
   * Provider of the raw List of lifecycle observers; the cast in get() does not check its element
   * types.
   */
  private final Provider lifecycleObserversProvider;

  private final Provider permissionsManagerProvider;

  private final Provider permissionCheckerProvider;

  private final Provider errorHandlerProvider;

  /**
   * Provider of the CoroutineScope handed to the view model; if it returns the same scope each
   * time, every view model built here shares that scope.
   */
  private final Provider coroutineScopeProvider;

  /**
   * The parameter order must match the positional order used by get() and create(). All are raw
   * Providers, so swapping two still compiles but fails with ClassCastException at the first
   * get().
   */
  public StartViewModelFactory(ViewModelModule module, Provider repositoryProvider,
      Provider screenStateProvider, Provider eventTrackerProvider, Provider startUseCaseProvider,
      Provider startTextsProvider, Provider lifecycleObserversProvider,
      Provider permissionsManagerProvider, Provider permissionCheckerProvider,
      Provider errorHandlerProvider, Provider coroutineScopeProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.screenStateProvider = screenStateProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.startUseCaseProvider = startUseCaseProvider;
    this.startTextsProvider = startTextsProvider;
    this.lifecycleObserversProvider = lifecycleObserversProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public StartViewModel get() {
    // Each provider is asked once per call, left to right from repository to coroutine scope, so a
    // new view model gets a new screen state unless that provider caches it.
    return provide(this.module, (FlowRepository) this.repositoryProvider.get(),
        (ScreenState) this.screenStateProvider.get(),
        (EventTracker) this.eventTrackerProvider.get(),
        (StartUseCase) this.startUseCaseProvider.get(), (StartTexts) this.startTextsProvider.get(),
        (List) this.lifecycleObserversProvider.get(),
        (PermissionsManager) this.permissionsManagerProvider.get(),
        (PermissionChecker) this.permissionCheckerProvider.get(),
        (ErrorHandler) this.errorHandlerProvider.get(),
        (CoroutineScope) this.coroutineScopeProvider.get());
  }

  public static StartViewModelFactory create(ViewModelModule module, Provider repositoryProvider,
      Provider screenStateProvider, Provider eventTrackerProvider, Provider startUseCaseProvider,
      Provider startTextsProvider, Provider lifecycleObserversProvider,
      Provider permissionsManagerProvider, Provider permissionCheckerProvider,
      Provider errorHandlerProvider, Provider coroutineScopeProvider) {
    return new StartViewModelFactory(module, repositoryProvider, screenStateProvider,
        eventTrackerProvider, startUseCaseProvider, startTextsProvider, lifecycleObserversProvider,
        permissionsManagerProvider, permissionCheckerProvider, errorHandlerProvider,
        coroutineScopeProvider);
  }

  public static StartViewModel provide(ViewModelModule instance, FlowRepository repository,
      ScreenState screenState, EventTracker eventTracker, StartUseCase startUseCase,
      StartTexts startTexts, List lifecycleObservers, PermissionsManager permissionsManager,
      PermissionChecker permissionChecker, ErrorHandler errorHandler,
      CoroutineScope coroutineScope) {
    // Arguments are passed in the module's parameter order, and a null view model from the module
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStartViewModel(repository,
        screenState, eventTracker, startUseCase, startTexts, lifecycleObservers, permissionsManager,
        permissionChecker, errorHandler, coroutineScope));
  }
}
