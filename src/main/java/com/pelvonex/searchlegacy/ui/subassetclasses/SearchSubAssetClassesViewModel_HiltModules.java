package com.pelvonex.searchlegacy.ui.subassetclasses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Modules for SearchSubAssetClassesViewModel; BindsModule declares no bindings.
 */
@OriginatingElement(
    topLevelClass = SearchSubAssetClassesViewModel.class
)
public final class SearchSubAssetClassesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true, so the key is always enabled.
     */
    public static boolean isEnabled() {
      return true;
    }
  }
}
