/*
 * Static provider that returns SelfieModule's TurnHeadLeftWarningsChecker, which needs no inputs.
 * This is the checker type that TurnHeadLeftStepFactory takes, and it must not be null.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TurnHeadLeftWarningsCheckerFactory implements Factory {
  @Override
  public abstract Object get();

  public static TurnHeadLeftWarningsChecker provideTurnHeadLeftStepWarningsChecker(
      SelfieModule module) {
    return (TurnHeadLeftWarningsChecker) Preconditions.checkNotNullFromProvides(module.provideTurnHeadLeftStepWarningsChecker());
  }
}
