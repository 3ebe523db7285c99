package com.pelvonex.retirement.ui.payout.returnFunds.returnInfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ReturnInfoViewModel.class
)
public final class ReturnInfoViewModel_HiltModules {
  /**
   * Installs no bindings, only a module in SingletonComponent.
   */
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns the constant true. The value carries nothing beyond being provided.
     */
    public static boolean provide() {
      return true;
    }
  }
}
