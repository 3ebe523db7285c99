package com.pelvonex.unlock.ui.method;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class UnlockMethodViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Always returns true, and the key module exposes nothing else.
     */
    public static boolean provideEnabled() {
      return true;
    }
  }
}
