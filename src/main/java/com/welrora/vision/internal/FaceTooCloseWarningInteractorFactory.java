/*
 * Builds the FaceTooCloseWarningInteractor by giving the selfie module a ScannerConfig, and throws
 * NullPointerException on a null result.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FaceTooCloseWarningInteractorFactory implements Factory<FaceTooCloseWarningInteractor> {
  public static FaceTooCloseWarningInteractor provideFaceTooCloseWarningInteractor(
      SelfieModule module, ScannerConfig provider) {
    return Preconditions.checkNotNullFromProvides(module.provideFaceTooCloseWarningInteractor(provider));
  }
}
