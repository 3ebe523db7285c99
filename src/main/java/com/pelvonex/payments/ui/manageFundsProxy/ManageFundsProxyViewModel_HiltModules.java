package com.pelvonex.payments.ui.manageFundsProxy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ManageFundsProxyViewModel.class
)
public final class ManageFundsProxyViewModel_HiltModules {
  /**
   * Declares no bindings; only its ViewModelComponent installation matters.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true, whatever the state of the app.
     */
    public static boolean provide() {
      return true;
    }
  }
}
