package com.pelvonex.searchlegacy.ui.subassetclasses;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Modules for SearchSubAssetClassesViewModel; BindsModule declares no bindings.
 */
@OriginatingElement
public final class SearchSubAssetClassesViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Always true, so the key is always enabled.
     */
    public static boolean isEnabled() {
      return true;
    }
  }
}
