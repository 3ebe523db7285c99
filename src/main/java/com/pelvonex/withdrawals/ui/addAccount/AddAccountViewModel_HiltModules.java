package com.pelvonex.withdrawals.ui.addAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AddAccountViewModel.class
)
public final class AddAccountViewModel_HiltModules {
  /**
   * Contributes no bindings.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the KeyModule provide factory forwards every get() here.
     */
    public static boolean provideEnabled() {
      return true;
    }
  }
}
