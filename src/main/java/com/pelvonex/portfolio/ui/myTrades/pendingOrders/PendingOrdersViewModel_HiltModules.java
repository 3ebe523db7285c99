package com.pelvonex.portfolio.ui.myTrades.pendingOrders;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PendingOrdersViewModel.class
)
public final class PendingOrdersViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent but declares no bindings of its own.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true, and no input changes it.
     */
    public static boolean provide() {
      return true;
    }
  }
}
