package com.pelvonex.xmobile2.ui.root;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SingleRootViewModel.class
)
public final class SingleRootViewModel_HiltModules {
  /**
   * Installed in the activity-retained component but declares no bindings.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; there is no false case.
     */
    public static boolean provideKey() {
      return true;
    }
  }
}
