package com.pelvonex.searchlegacy.ui.searchbar;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Modules for SearchBarViewModel; BindsModule declares no bindings.
 */
@OriginatingElement
public final class SearchBarViewModel_HiltModules {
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
