/*
 * Returns the PerspectiveCorrector from the selfie module, throwing NullPointerException when the
 * module yields null.
 */
package com.welrora.vision.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class IntelligentCroppingFactory implements Factory<PerspectiveCorrector> {
  public static PerspectiveCorrector provideIntelligentCropping(SelfieModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideIntelligentCropping());
  }
}
