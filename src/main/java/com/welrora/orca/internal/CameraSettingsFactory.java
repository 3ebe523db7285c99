/*
 * Binds CameraModule.provideCameraSettings into a Factory. get() fetches a FlowContext and a
 * ScanRepository from two raw providers. The static provide passes them to the module and throws
 * NullPointerException on a null result. The constructor and create only store references.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the CameraSettings that CameraModule.provideCameraSettings builds. Each get() calls the
 * module again.
 */
public final class CameraSettingsFactory implements Factory<CameraSettings> {
  private final CameraModule module;

  private final Provider flavorProvider;

  private final Provider scanRepositoryProvider;

  public CameraSettingsFactory(CameraModule module, Provider flavorProvider,
      Provider scanRepositoryProvider) {
    this.module = module;
    this.flavorProvider = flavorProvider;
    this.scanRepositoryProvider = scanRepositoryProvider;
  }

  @Override
  public CameraSettings get() {
    // A mis-wired provider shows up at these casts, as a ClassCastException raised before the
    // module runs.
    return provide(this.module, (FlowContext) this.flavorProvider.get(),
        (ScanRepository) this.scanRepositoryProvider.get());
  }

  public static CameraSettingsFactory create(CameraModule module, Provider flavorProvider,
      Provider scanRepositoryProvider) {
    return new CameraSettingsFactory(module, flavorProvider, scanRepositoryProvider);
  }

  public static CameraSettings provide(CameraModule instance, FlowContext flavor,
      ScanRepository scanRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCameraSettings(flavor,
        scanRepository));
  }
}
