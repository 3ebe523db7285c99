/*
 * Builds the SelfieCompositeStepInteractor by giving the selfie module its SelfieStepsDataSource,
 * and throws NullPointerException on null.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SelfieCompositeStepInteractorFactory implements Factory<SelfieCompositeStepInteractor> {
  public static SelfieCompositeStepInteractor provideCompositeStepInteractor(
      SelfieModule module, SelfieStepsDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(module.provideCompositeStepInteractor(dataSource));
  }
}
