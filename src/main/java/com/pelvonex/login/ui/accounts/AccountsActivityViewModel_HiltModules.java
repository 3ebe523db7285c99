package com.pelvonex.login.ui.accounts;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Ties both nested modules to AccountsActivityViewModel as their originating class.
 */
@OriginatingElement(
    topLevelClass = AccountsActivityViewModel.class
)
public final class AccountsActivityViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true, so the Boolean binding says nothing beyond being installed in
     * ActivityRetainedComponent.
     */
    public static boolean provide() {
      return true;
    }
  }
}
