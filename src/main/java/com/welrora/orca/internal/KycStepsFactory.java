/*
 * Factory over KycSessionModule.provideKycSteps with no dependencies of its own; get() and the
 * static provide both go through the module and the null check.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the KycSteps that KycSessionModule.provideKycSteps builds. Each get() calls the module
 * again.
 */
public final class KycStepsFactory implements Factory<KycSteps> {
  private final KycSessionModule module;

  public KycStepsFactory(KycSessionModule module) {
    this.module = module;
  }

  @Override
  public KycSteps get() {
    return provide(this.module);
  }

  public static KycStepsFactory create(KycSessionModule module) {
    return new KycStepsFactory(module);
  }

  public static KycSteps provide(KycSessionModule instance) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideKycSteps());
  }
}
