/*
 * Builds the turn-head-left ScannerStep from a TimeoutStrategy, its warnings checker, a
 * StepTracker, a FaceDisappearInteractor, a StepContext and a SelfieImageSource. All are forwarded
 * in order to SelfieModule.provideTurnHeadLeftStep, with a non-null check on the result.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TurnHeadLeftStepFactory implements Factory {
  @Override
  public abstract Object get();

  public static ScannerStep provideTurnHeadLeftStep(SelfieModule module,
      TimeoutStrategy timeoutConsumer, TurnHeadLeftWarningsChecker warningsChecker,
      StepTracker tracker, FaceDisappearInteractor positionChecker, StepContext context,
      SelfieImageSource config) {
    return (ScannerStep) Preconditions.checkNotNullFromProvides(module.provideTurnHeadLeftStep(timeoutConsumer, warningsChecker, tracker, positionChecker, context, config));
  }
}
