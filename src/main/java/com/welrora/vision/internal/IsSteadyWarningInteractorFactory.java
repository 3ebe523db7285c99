/*
 * Builds the IsSteadyWarningInteractor by giving the selfie module the StepsProvider that feeds
 * its warnings, and throws on null.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class IsSteadyWarningInteractorFactory implements Factory<IsSteadyWarningInteractor> {
  public static IsSteadyWarningInteractor provideIsSteadyWarningInteractor(SelfieModule module,
      StepsProvider warningsDataSource) {
    return Preconditions.checkNotNullFromProvides(module.provideIsSteadyWarningInteractor(warningsDataSource));
  }
}
