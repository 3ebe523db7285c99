package com.pelvonex.statusBar.ui.accountSummary;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AccountSummaryViewModel.class
)
public final class AccountSummaryViewModel_HiltModules {
  /**
   * This module is empty and is installed in ActivityRetainedComponent, the lifetime that view
   * models use.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the value only marks the key as present.
     */
    public static boolean provideKey() {
      return true;
    }
  }
}
