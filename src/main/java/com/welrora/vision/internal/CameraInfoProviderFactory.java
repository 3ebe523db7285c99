/*
 * Assembles a CameraInfoProvider from the system CameraManager, a Display and a
 * CameraConfigFactory through CameraModule.provideCameraInfoProvider. get() resolves the three
 * providers in declaration order and forwards to the static method, which enforces a non-null
 * result with Dagger's checkNotNullFromProvides.
 */
package com.welrora.vision.internal;

import android.hardware.camera2.CameraManager;
import android.view.Display;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraInfoProviderFactory implements Factory<CameraInfoProvider> {
  private final CameraModule module;

  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<Display> displayProvider;

  private final Provider<CameraConfigFactory> configProvider;

  public CameraInfoProviderFactory(CameraModule module,
      Provider<CameraManager> cameraManagerProvider, Provider<Display> displayProvider,
      Provider<CameraConfigFactory> configProvider) {
    this.module = module;
    this.cameraManagerProvider = cameraManagerProvider;
    this.displayProvider = displayProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CameraInfoProvider get() {
    // Arguments are evaluated left to right, so if one provider throws, the later providers are
    // not queried and the module is never called.
    return provideCameraInfoProvider(module, cameraManagerProvider.get(), displayProvider.get(), configProvider.get());
  }

  public static CameraInfoProviderFactory create(CameraModule module,
      Provider<CameraManager> cameraManagerProvider, Provider<Display> displayProvider,
      Provider<CameraConfigFactory> configProvider) {
    return new CameraInfoProviderFactory(module, cameraManagerProvider, displayProvider, configProvider);
  }

  public static CameraInfoProvider provideCameraInfoProvider(CameraModule module,
      CameraManager cameraManager, Display display, CameraConfigFactory config) {
    // A null return from the module surfaces here as a NullPointerException.
    return (CameraInfoProvider) Preconditions.checkNotNullFromProvides(module.provideCameraInfoProvider(cameraManager, display, config));
  }
}
