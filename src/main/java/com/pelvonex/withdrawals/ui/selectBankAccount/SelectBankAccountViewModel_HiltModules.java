package com.pelvonex.withdrawals.ui.selectBankAccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules for the view model.
 */
@OriginatingElement(
    topLevelClass = SelectBankAccountViewModel.class
)
public final class SelectBankAccountViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent and currently declares no bindings.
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
