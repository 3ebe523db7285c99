package com.pelvonex.portfolio.cashOperations.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CashOperationsViewModel.class
)
public final class CashOperationsViewModel_HiltModules {
  private CashOperationsViewModel_HiltModules() {
  }

  /**
   * Holds no bindings and, with its private constructor, is never instantiated. It is installed in
   * ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("ALL")
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings("ALL")
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the constant true, whatever the caller.
     */
    public static boolean provide() {
      return true;
    }
  }
}
