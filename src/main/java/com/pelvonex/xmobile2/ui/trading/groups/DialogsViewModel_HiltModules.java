package com.pelvonex.xmobile2.ui.trading.groups;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class DialogsViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Always true; the value carries no state and takes no input.
     */
    public static boolean provide() {
      return true;
    }
  }
}
