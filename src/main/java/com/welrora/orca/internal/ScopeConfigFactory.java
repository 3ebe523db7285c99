/*
 * Dagger Factory whose get delegates to ScopeModule.createSelfieIntroState through the static
 * provide method, which throws NullPointerException if the module returns null.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The selfie intro screen's states.
 */
public final class ScopeConfigFactory implements Factory<KycTheme> {
  private final ScopeModule module;

  public ScopeConfigFactory(ScopeModule module) {
    this.module = module;
  }

  @Override
  public KycTheme get() {
    return provideSelfieIntroState(module);
  }

  public static ScopeConfigFactory create(ScopeModule module) {
    return new ScopeConfigFactory(module);
  }

  public static KycTheme provideSelfieIntroState(ScopeModule module) {
    // The module constructs a new KycTheme on each call, and no state is kept in this factory.
    return Preconditions.checkNotNullFromProvides(module.createSelfieIntroState());
  }
}
