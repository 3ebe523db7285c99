/*
 * Binds CameraModule.provideCameraSession into a Factory. get() asks each of four raw providers
 * for a value, casts it to its parameter's type and passes all four, with the module, to the
 * static provide. provide returns the module's session, or throws NullPointerException if it is
 * null. Nothing is fetched at construction or in create; every dependency is resolved again at
 * each get().
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the CameraSession that CameraModule.provideCameraSession builds. Each get() calls the
 * module again.
 */
public final class CameraSessionFactory implements Factory<CameraSession> {
  private final CameraModule module;

  private final Provider flavorProvider;

  private final Provider uploadServiceProvider;

  private final Provider frameClockProvider;

  private final Provider frameMetadataProvider;

  public CameraSessionFactory(CameraModule module, Provider flavorProvider,
      Provider uploadServiceProvider, Provider frameClockProvider, Provider frameMetadataProvider) {
    this.module = module;
    this.flavorProvider = flavorProvider;
    this.uploadServiceProvider = uploadServiceProvider;
    this.frameClockProvider = frameClockProvider;
    this.frameMetadataProvider = frameMetadataProvider;
  }

  @Override
  public CameraSession get() {
    // Java evaluates these arguments left to right, so the flavor provider is asked first and the
    // frame metadata provider last. A wrongly typed value fails its cast with ClassCastException
    // before the module is called.
    return provide(this.module, (FlowContext) this.flavorProvider.get(),
        (UploadService) this.uploadServiceProvider.get(),
        (FrameClock) this.frameClockProvider.get(),
        (FrameMetadata) this.frameMetadataProvider.get());
  }

  public static CameraSessionFactory create(CameraModule module, Provider flavorProvider,
      Provider uploadServiceProvider, Provider frameClockProvider, Provider frameMetadataProvider) {
    return new CameraSessionFactory(module, flavorProvider, uploadServiceProvider,
        frameClockProvider, frameMetadataProvider);
  }

  public static CameraSession provide(CameraModule instance, FlowContext flavor,
      UploadService uploadService, FrameClock frameClock, FrameMetadata frameMetadata) {
    return Preconditions.checkNotNullFromProvides(instance.provideCameraSession(flavor,
        uploadService, frameClock, frameMetadata));
  }
}
