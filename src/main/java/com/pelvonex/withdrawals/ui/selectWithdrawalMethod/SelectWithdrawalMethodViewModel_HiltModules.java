package com.pelvonex.withdrawals.ui.selectWithdrawalMethod;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules for SelectWithdrawalMethodViewModel.
 */
@OriginatingElement(
    topLevelClass = SelectWithdrawalMethodViewModel.class
)
public final class SelectWithdrawalMethodViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent and declares no bindings.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
