/*
 * Static provider that returns SelfieModule's TurnHeadRightWarningsChecker, which needs no inputs.
 * This is the checker type that TurnHeadRightStepFactory takes, and it must not be null.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TurnHeadRightWarningsCheckerFactory implements Factory {
  @Override
  public abstract Object get();

  public static TurnHeadRightWarningsChecker provideTurnHeadRightStepWarningsChecker(
      SelfieModule module) {
    return (TurnHeadRightWarningsChecker) Preconditions.checkNotNullFromProvides(module.provideTurnHeadRightStepWarningsChecker());
  }
}
