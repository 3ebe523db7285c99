package com.pelvonex.withdrawals.ui.verificationCode;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = VerificationCodeViewModel.class
)
public final class VerificationCodeViewModel_HiltModules {
  /**
   * Empty module installed in ViewModelComponent. It binds nothing itself.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. This constant is installed in ActivityRetainedComponent.
     */
    public static boolean provide() {
      return true;
    }
  }
}
