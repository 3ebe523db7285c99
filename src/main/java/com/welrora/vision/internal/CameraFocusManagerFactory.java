/*
 * Produces a CameraFocusManager by handing a Camera2Controller and a Kotlin CoroutineContext to
 * CameraModule.provideCameraFocusManager. The instance get() resolves both providers and defers to
 * the static method, which other code can also call directly with values it has already resolved.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class CameraFocusManagerFactory implements Factory<CameraFocusManager> {
  private final CameraModule module;

  private final Provider<Camera2Controller> cameraProvider;

  private final Provider<CoroutineContext> contextProvider;

  public CameraFocusManagerFactory(CameraModule module,
      Provider<Camera2Controller> cameraProvider, Provider<CoroutineContext> contextProvider) {
    this.module = module;
    this.cameraProvider = cameraProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraFocusManager get() {
    // The controller comes from its provider on each call, so whether it is the same controller
    // other consumers see depends on how that provider is bound.
    return provideCameraFocusManager(module, cameraProvider.get(), contextProvider.get());
  }

  public static CameraFocusManagerFactory create(CameraModule module,
      Provider<Camera2Controller> cameraProvider, Provider<CoroutineContext> contextProvider) {
    return new CameraFocusManagerFactory(module, cameraProvider, contextProvider);
  }

  public static CameraFocusManager provideCameraFocusManager(CameraModule module,
      Camera2Controller camera, CoroutineContext context) {
    return (CameraFocusManager) Preconditions.checkNotNullFromProvides(module.provideCameraFocusManager(camera, context));
  }
}
