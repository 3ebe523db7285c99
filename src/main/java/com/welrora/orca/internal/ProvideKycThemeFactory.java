/*
 * Supplies KycTheme without any dependencies by calling OrcaModule.createSelfieState on every get.
 * A null result throws NullPointerException through checkNotNullFromProvides.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideKycThemeFactory implements Factory<KycTheme> {
  private final OrcaModule module;

  public ProvideKycThemeFactory(OrcaModule module) {
    this.module = module;
  }

  public static ProvideKycThemeFactory create(OrcaModule module) {
    return new ProvideKycThemeFactory(module);
  }

  public static KycTheme provideKycTheme(OrcaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createSelfieState());
  }

  @Override
  public KycTheme get() {
    return provideKycTheme(module);
  }
}
