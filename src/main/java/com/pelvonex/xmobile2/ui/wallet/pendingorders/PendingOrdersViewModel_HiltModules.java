package com.pelvonex.xmobile2.ui.wallet.pendingorders;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PendingOrdersViewModel.class
)
public final class PendingOrdersViewModel_HiltModules {
  /**
   * Empty module installed in SingletonComponent. It contributes no bindings.
   */
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns a constant. Nothing here varies it by build or state.
     */
    public static boolean provide() {
      return true;
    }
  }
}
