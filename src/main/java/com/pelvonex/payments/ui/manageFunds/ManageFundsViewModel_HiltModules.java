package com.pelvonex.payments.ui.manageFunds;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ManageFundsViewModel.class
)
public final class ManageFundsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. Only the presence of this binding matters, not its value.
     */
    public static boolean provideKey() {
      return true;
    }
  }

  /**
   * Empty: declares no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
