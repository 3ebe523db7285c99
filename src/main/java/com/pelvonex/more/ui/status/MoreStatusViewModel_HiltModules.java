package com.pelvonex.more.ui.status;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class MoreStatusViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public final static class KeyModule {
    /**
     * The only value is true. It marks the key as present and is not a setting.
     */
    public static boolean provideKey() {
      return true;
    }
  }
}
