/*
 * Fetches a FaceDisappearInteractor from the selfie module and throws NullPointerException if the
 * module returns null.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FaceDisappearInteractorFactory implements Factory<FaceDisappearInteractor> {
  public static FaceDisappearInteractor provideFaceDisappearInteractor(SelfieModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideFaceDisappearInteractor());
  }
}
