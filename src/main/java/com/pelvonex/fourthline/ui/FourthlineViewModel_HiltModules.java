package com.pelvonex.fourthline.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = FourthlineViewModel.class
)
public final class FourthlineViewModel_HiltModules {
  /**
   * Installed in the activity-retained component, so it outlives configuration changes of one
   * activity.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true.
     */
    public static boolean isEnabled() {
      return true;
    }
  }
}
