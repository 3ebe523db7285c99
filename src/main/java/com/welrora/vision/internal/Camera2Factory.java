/*
 * Builds a Camera2Controller for Dagger from a CameraManager, a Handler and a CameraInfoProvider
 * by passing them to CameraModule.provideCamera2. get() pulls each dependency from its Provider on
 * every call and routes through the static provideCamera2, so creation and the null check live in
 * one place.
 */
package com.welrora.vision.internal;

import android.hardware.camera2.CameraManager;
import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Camera2Factory implements Factory<Camera2Controller> {
  private final CameraModule module;

  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<CameraInfoProvider> cameraInfoProvider;

  public Camera2Factory(CameraModule module, Provider<CameraManager> cameraManagerProvider,
      Provider<Handler> handlerProvider, Provider<CameraInfoProvider> cameraInfoProvider) {
    this.module = module;
    this.cameraManagerProvider = cameraManagerProvider;
    this.handlerProvider = handlerProvider;
    this.cameraInfoProvider = cameraInfoProvider;
  }

  @Override
  public Camera2Controller get() {
    // Nothing is cached here: each get() asks all three providers again and calls the module
    // again, with arguments in the order manager, handler, info provider.
    return provideCamera2(module, cameraManagerProvider.get(), handlerProvider.get(), cameraInfoProvider.get());
  }

  public static Camera2Factory create(CameraModule module,
      Provider<CameraManager> cameraManagerProvider, Provider<Handler> handlerProvider,
      Provider<CameraInfoProvider> cameraInfoProvider) {
    return new Camera2Factory(module, cameraManagerProvider, handlerProvider, cameraInfoProvider);
  }

  public static Camera2Controller provideCamera2(CameraModule module,
      CameraManager cameraManager, Handler handler, CameraInfoProvider cameraInfoProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, instead of
    // handing a null controller to consumers.
    return (Camera2Controller) Preconditions.checkNotNullFromProvides(module.provideCamera2(cameraManager, handler, cameraInfoProvider));
  }
}
