package com.pelvonex.searchlegacy.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class SearchInstrumentsCommunicateViewModel_HiltModules {
  @Module
  @InstallIn
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
    /**
     * This returns true unconditionally, so every lookup of the key yields the same value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
