package com.pelvonex.withdrawals.ui.withdrawal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Modules tied to WithdrawalViewModel.
 */
@OriginatingElement(
    topLevelClass = WithdrawalViewModel.class
)
public final class WithdrawalViewModel_HiltModules {
  /**
   * Empty, so installing it adds no binding to the view-model component.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the value itself carries no choice.
     */
    public static boolean provide() {
      return true;
    }
  }
}
