package com.pelvonex.save.ui.proxy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SaveProxyViewModel.class
)
public final class SaveProxyViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Constant true on every call; it takes no input and has no other outcome.
     */
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Empty: adds no bindings to ViewModelComponent.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
