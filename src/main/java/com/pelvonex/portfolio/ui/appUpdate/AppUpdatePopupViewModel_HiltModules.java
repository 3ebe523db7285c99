package com.pelvonex.portfolio.ui.appUpdate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AppUpdatePopupViewModel.class
)
public final class AppUpdatePopupViewModel_HiltModules {
  /**
   * Empty module installed in ViewModelComponent. It declares no bindings.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. The result depends on no input.
     */
    public static boolean provide() {
      return true;
    }
  }
}
