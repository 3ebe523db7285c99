package com.pelvonex.payments.ui.manageFundsBottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ManageFundsBottomSheetViewModel.class
)
public final class ManageFundsBottomSheetViewModel_HiltModules {
  /**
   * Declares no bindings; only its ViewModelComponent installation has effect.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; nothing passed in can change it.
     */
    public static boolean provide() {
      return true;
    }
  }
}
