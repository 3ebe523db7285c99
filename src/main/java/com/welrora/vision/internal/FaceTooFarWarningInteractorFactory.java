/*
 * Builds the FaceTooFarWarningInteractor by giving the selfie module a ScannerConfig, and throws
 * NullPointerException on a null result.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FaceTooFarWarningInteractorFactory implements Factory<FaceTooFarWarningInteractor> {
  public static FaceTooFarWarningInteractor provideFaceTooFarWarningInteractor(SelfieModule module,
      ScannerConfig provider) {
    return Preconditions.checkNotNullFromProvides(module.provideFaceTooFarWarningInteractor(provider));
  }
}
