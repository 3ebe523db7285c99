/*
 * Wires ViewModelModule.provideCaptureViewModel into a Factory for CaptureViewModel. The
 * constructor and create only store the module and twelve raw providers. Nothing is resolved until
 * get(), which asks every provider for a value, casts each to its parameter type and passes them,
 * with the module, to the static provide. provide forwards them to the module and throws
 * NullPointerException if it returns null. Because each get() repeats all twelve lookups, whether
 * two view models share a dependency depends only on that dependency's provider.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the CaptureViewModel that ViewModelModule.provideCaptureViewModel builds. Each get()
 * calls the module again.
 */
public final class CaptureViewModelFactory implements Factory<CaptureViewModel> {
  /**
   * provide takes the module as an argument, so the same building step runs whether it is reached
   * through get() or through a direct static call.
   */
  private final ViewModelModule module;

  private final Provider captureUseCaseProvider;

  private final Provider permissionUseCaseProvider;

  private final Provider pluginPermissionUseCaseProvider;

  private final Provider cameraPermissionProvider;

  private final Provider permissionsManagerProvider;

  private final Provider captureTextsProvider;

  private final Provider coroutineScopeProvider;

  private final Provider popupQueueProvider;

  private final Provider errorPresenterProvider;

  private final Provider screenStateProvider;

  private final Provider eventTrackerProvider;

  private final Provider errorHandlerProvider;

  /**
   * The parameter order must match here, in create, in get() and in provide. All providers have
   * the raw type Provider, so a swap of two providers still compiles and fails only at runtime, as
   * a ClassCastException in get().
   */
  public CaptureViewModelFactory(ViewModelModule module, Provider captureUseCaseProvider,
      Provider permissionUseCaseProvider, Provider pluginPermissionUseCaseProvider,
      Provider cameraPermissionProvider, Provider permissionsManagerProvider,
      Provider captureTextsProvider, Provider coroutineScopeProvider, Provider popupQueueProvider,
      Provider errorPresenterProvider, Provider screenStateProvider, Provider eventTrackerProvider,
      Provider errorHandlerProvider) {
    this.module = module;
    this.captureUseCaseProvider = captureUseCaseProvider;
    this.permissionUseCaseProvider = permissionUseCaseProvider;
    this.pluginPermissionUseCaseProvider = pluginPermissionUseCaseProvider;
    this.cameraPermissionProvider = cameraPermissionProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.captureTextsProvider = captureTextsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.popupQueueProvider = popupQueueProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.screenStateProvider = screenStateProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CaptureViewModel get() {
    // The arguments evaluate left to right, so the providers are asked in declaration order, the
    // capture use case first and the error handler last. A provider that throws stops the rest
    // from being asked, and the module is not called.
    return provide(this.module, (CaptureUseCase) this.captureUseCaseProvider.get(),
        (PermissionUseCase) this.permissionUseCaseProvider.get(),
        (PluginPermissionUseCase) this.pluginPermissionUseCaseProvider.get(),
        (CameraPermission) this.cameraPermissionProvider.get(),
        (PermissionsManager) this.permissionsManagerProvider.get(),
        (CaptureTexts) this.captureTextsProvider.get(),
        (CoroutineScope) this.coroutineScopeProvider.get(),
        (PopupQueue) this.popupQueueProvider.get(),
        (ErrorPresenter) this.errorPresenterProvider.get(),
        (ScreenState) this.screenStateProvider.get(),
        (EventTracker) this.eventTrackerProvider.get(),
        (ErrorHandler) this.errorHandlerProvider.get());
  }

  /**
   * Passes the arguments to the constructor in the same order; no provider is asked for a value
   * here.
   */
  public static CaptureViewModelFactory create(ViewModelModule module,
      Provider captureUseCaseProvider, Provider permissionUseCaseProvider,
      Provider pluginPermissionUseCaseProvider, Provider cameraPermissionProvider,
      Provider permissionsManagerProvider, Provider captureTextsProvider,
      Provider coroutineScopeProvider, Provider popupQueueProvider, Provider errorPresenterProvider,
      Provider screenStateProvider, Provider eventTrackerProvider, Provider errorHandlerProvider) {
    return new CaptureViewModelFactory(module, captureUseCaseProvider, permissionUseCaseProvider,
        pluginPermissionUseCaseProvider, cameraPermissionProvider, permissionsManagerProvider,
        captureTextsProvider, coroutineScopeProvider, popupQueueProvider, errorPresenterProvider,
        screenStateProvider, eventTrackerProvider, errorHandlerProvider);
  }

  /**
   * Unlike the providers, these parameters are typed, so a caller passing values directly gets
   * compile-time checks. The only runtime check is the non-null check on the module's result.
   */
  public static CaptureViewModel provide(ViewModelModule instance, CaptureUseCase captureUseCase,
      PermissionUseCase permissionUseCase, PluginPermissionUseCase pluginPermissionUseCase,
      CameraPermission cameraPermission, PermissionsManager permissionsManager,
      CaptureTexts captureTexts, CoroutineScope coroutineScope, PopupQueue popupQueue,
      ErrorPresenter errorPresenter, ScreenState screenState, EventTracker eventTracker,
      ErrorHandler errorHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideCaptureViewModel(captureUseCase,
        permissionUseCase, pluginPermissionUseCase, cameraPermission, permissionsManager,
        captureTexts, coroutineScope, popupQueue, errorPresenter, screenState, eventTracker,
        errorHandler));
  }
}
