/*
 * Wraps an ML Kit FaceDetector into the app's PhotoDetector through
 * DetectorModule.provideFastFaceDetector and also hands over a PlayServicesAvailability. get()
 * resolves both providers and then calls the static provider method, which other code can reuse.
 * The Dagger null check turns a null module result into NullPointerException.
 */
package com.welrora.vision.internal;

import com.google.mlkit.vision.face.FaceDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FastFaceDetectorFactory implements Factory<PhotoDetector> {
  private final DetectorModule module;

  private final Provider<FaceDetector> faceDetectorProvider;

  /**
   * This provider yields a PlayServicesAvailability, which goes to the module as the second
   * argument after the FaceDetector.
   */
  private final Provider<PlayServicesAvailability> taskExecutorProvider;

  public FastFaceDetectorFactory(DetectorModule module, Provider<FaceDetector> faceDetectorProvider,
      Provider<PlayServicesAvailability> taskExecutorProvider) {
    this.module = module;
    this.faceDetectorProvider = faceDetectorProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public PhotoDetector get() {
    return provideFastFaceDetector(module, faceDetectorProvider.get(), taskExecutorProvider.get());
  }

  public static FastFaceDetectorFactory create(DetectorModule module,
      Provider<FaceDetector> faceDetectorProvider,
      Provider<PlayServicesAvailability> taskExecutorProvider) {
    return new FastFaceDetectorFactory(module, faceDetectorProvider, taskExecutorProvider);
  }

  public static PhotoDetector provideFastFaceDetector(DetectorModule module,
      FaceDetector faceDetector, PlayServicesAvailability playServicesAvailability) {
    return (PhotoDetector) Preconditions.checkNotNullFromProvides(module.provideFastFaceDetector(faceDetector, playServicesAvailability));
  }
}
