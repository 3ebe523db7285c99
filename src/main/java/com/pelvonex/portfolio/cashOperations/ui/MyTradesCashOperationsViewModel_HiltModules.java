package com.pelvonex.portfolio.cashOperations.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MyTradesCashOperationsViewModel.class
)
public final class MyTradesCashOperationsViewModel_HiltModules {
  private MyTradesCashOperationsViewModel_HiltModules() {
  }

  /**
   * Empty, with a private constructor so it is never instantiated. It is installed in
   * ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("ALL")
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  /**
   * Installed in ActivityRetainedComponent, unlike BindsModule. Its private constructor keeps it
   * static-only.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings("ALL")
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true unconditionally.
     */
    public static boolean provide() {
      return true;
    }
  }
}
