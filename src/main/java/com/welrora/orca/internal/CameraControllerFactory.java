/*
 * Each get() asks seven providers for their current values, casts each one to its parameter type,
 * and passes them in a fixed order to CameraModule.provideCameraController through the static
 * provide. Nothing is cached here. Whether the executor, scope and session inside successive
 * controllers are shared therefore depends on the providers given to create or the constructor.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the CameraController that CameraModule.provideCameraController builds. Each get() calls
 * the module again.
 */
public final class CameraControllerFactory implements Factory<CameraController> {
  private final CameraModule module;

  /**
   * All seven Provider fields are raw types. Each must supply exactly the type that get() casts
   * its result to.
   */
  private final Provider kycSessionProvider;

  private final Provider cameraLensProvider;

  private final Provider errorHandlerProvider;

  private final Provider coroutineScopeProvider;

  private final Provider executorProvider;

  private final Provider cameraSessionProvider;

  private final Provider cameraSettingsProvider;

  /**
   * Only stores its arguments; no provider is called until get() runs.
   */
  public CameraControllerFactory(CameraModule module, Provider kycSessionProvider,
      Provider cameraLensProvider, Provider errorHandlerProvider, Provider coroutineScopeProvider,
      Provider executorProvider, Provider cameraSessionProvider, Provider cameraSettingsProvider) {
    this.module = module;
    this.kycSessionProvider = kycSessionProvider;
    this.cameraLensProvider = cameraLensProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.executorProvider = executorProvider;
    this.cameraSessionProvider = cameraSessionProvider;
    this.cameraSettingsProvider = cameraSettingsProvider;
  }

  @Override
  public CameraController get() {
    // Because the providers are raw, swapping two of different types still compiles, but get()
    // then fails at the cast when it runs. Keep this order matched to provide's parameters.
    return provide(this.module, (KycContext) this.kycSessionProvider.get(),
        (CameraLens) this.cameraLensProvider.get(), (ErrorHandler) this.errorHandlerProvider.get(),
        (CoroutineScope) this.coroutineScopeProvider.get(), (Executor) this.executorProvider.get(),
        (CameraSession) this.cameraSessionProvider.get(),
        (CameraSettings) this.cameraSettingsProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same arguments in the same order.
   */
  public static CameraControllerFactory create(CameraModule module, Provider kycSessionProvider,
      Provider cameraLensProvider, Provider errorHandlerProvider, Provider coroutineScopeProvider,
      Provider executorProvider, Provider cameraSessionProvider, Provider cameraSettingsProvider) {
    return new CameraControllerFactory(module, kycSessionProvider, cameraLensProvider,
        errorHandlerProvider, coroutineScopeProvider, executorProvider, cameraSessionProvider,
        cameraSettingsProvider);
  }

  public static CameraController provide(CameraModule instance, KycContext kycSession,
      CameraLens cameraLens, ErrorHandler errorHandler, CoroutineScope coroutineScope,
      Executor executor, CameraSession cameraSession, CameraSettings cameraSettings) {
    // A null controller makes checkNotNullFromProvides throw NullPointerException.
    // provideCameraController as shown always returns a new object, so this check passes.
    return Preconditions.checkNotNullFromProvides(instance.provideCameraController(kycSession,
        cameraLens, errorHandler, coroutineScope, executor, cameraSession, cameraSettings));
  }
}
