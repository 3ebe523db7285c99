/*
 * Gets the FaceNotDetectedWarningsInteractor from the selfie module without extra inputs,
 * rejecting a null result with NullPointerException.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FaceNotDetectedWarningsInteractorFactory implements Factory<FaceNotDetectedWarningsInteractor> {
  public static FaceNotDetectedWarningsInteractor provideFaceNotDetectedWarningsInteractor(
      SelfieModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideFaceNotDetectedWarningsInteractor());
  }
}
