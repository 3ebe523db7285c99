/*
 * Builds a FaceWarningProcessor for the face-not-in-frame case by giving the selfie module a
 * ScannerConfig, and throws on null.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FaceNotInFrameWarningInteractorFactory implements Factory<FaceWarningProcessor> {
  public static FaceWarningProcessor provideFaceNotInFrameWarningInteractor(SelfieModule module,
      ScannerConfig provider) {
    return Preconditions.checkNotNullFromProvides(module.provideFaceNotInFrameWarningInteractor(provider));
  }
}
