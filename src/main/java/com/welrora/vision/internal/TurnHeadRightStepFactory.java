/*
 * Builds the turn-head-right ScannerStep from a TimeoutStrategy, its warnings checker, a
 * StepTracker, a FaceDisappearInteractor, a StepContext and a SelfieImageSource. All are forwarded
 * in order to SelfieModule.provideTurnHeadRightStep, with a non-null check on the result.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TurnHeadRightStepFactory implements Factory {
  @Override
  public abstract Object get();

  public static ScannerStep provideTurnHeadRightStep(SelfieModule module,
      TimeoutStrategy timeoutConsumer, TurnHeadRightWarningsChecker warningsChecker,
      StepTracker tracker, FaceDisappearInteractor positionChecker, StepContext context,
      SelfieImageSource config) {
    return (ScannerStep) Preconditions.checkNotNullFromProvides(module.provideTurnHeadRightStep(timeoutConsumer, warningsChecker, tracker, positionChecker, context, config));
  }
}
