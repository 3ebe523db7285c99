package com.pelvonex.portfolio.ui.history.legacy.cashOperations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the Hilt modules tied to CashOperationsLegacyViewModel.
 */
@OriginatingElement(
    topLevelClass = CashOperationsLegacyViewModel.class
)
public final class CashOperationsLegacyViewModel_HiltModules {
  /**
   * Declares no bindings for the view model component.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true, so anything bound from it is a constant.
     */
    public static boolean provide() {
      return true;
    }
  }
}
