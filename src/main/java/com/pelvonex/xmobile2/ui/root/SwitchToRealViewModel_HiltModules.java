package com.pelvonex.xmobile2.ui.root;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SwitchToRealViewModel.class
)
public final class SwitchToRealViewModel_HiltModules {
  /**
   * Installed in the activity-retained component with no bindings declared.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; callers never receive false.
     */
    public static boolean provideKey() {
      return true;
    }
  }
}
