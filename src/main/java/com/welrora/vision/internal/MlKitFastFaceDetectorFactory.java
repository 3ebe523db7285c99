/*
 * Creates the raw ML Kit FaceDetector from a CameraConfigFactory by calling
 * DetectorModule.provideMlKitFastFaceDetector. The instance get() resolves the config factory and
 * delegates to the static method, which checks the module's result with checkNotNullFromProvides,
 * so a null detector fails here with NullPointerException.
 */
package com.welrora.vision.internal;

import com.google.mlkit.vision.face.FaceDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MlKitFastFaceDetectorFactory implements Factory<FaceDetector> {
  private final DetectorModule module;

  private final Provider<CameraConfigFactory> cameraConfigFactoryProvider;

  public MlKitFastFaceDetectorFactory(DetectorModule module,
      Provider<CameraConfigFactory> cameraConfigFactoryProvider) {
    this.module = module;
    this.cameraConfigFactoryProvider = cameraConfigFactoryProvider;
  }

  @Override
  public FaceDetector get() {
    // This class keeps no instance, so each get() resolves the config and calls the module again.
    return provideMlKitFastFaceDetector(module, cameraConfigFactoryProvider.get());
  }

  public static MlKitFastFaceDetectorFactory create(DetectorModule module,
      Provider<CameraConfigFactory> cameraConfigFactoryProvider) {
    return new MlKitFastFaceDetectorFactory(module, cameraConfigFactoryProvider);
  }

  public static FaceDetector provideMlKitFastFaceDetector(DetectorModule module,
      CameraConfigFactory cameraConfigFactory) {
    return (FaceDetector) Preconditions.checkNotNullFromProvides(module.provideMlKitFastFaceDetector(cameraConfigFactory));
  }
}
