package com.pelvonex.retirement.ui.accountRequirements;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AccountRequirementsViewModel.class
)
public final class AccountRequirementsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. Hilt only checks that this entry is present, not its value.
     */
    public static boolean provide() {
      return true;
    }
  }

  /**
   * This module is installed in the view model component but declares no bindings itself.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
