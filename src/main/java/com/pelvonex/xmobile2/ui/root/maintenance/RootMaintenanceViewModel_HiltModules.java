package com.pelvonex.xmobile2.ui.root.maintenance;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RootMaintenanceViewModel.class
)
public final class RootMaintenanceViewModel_HiltModules {
  @Module
  @InstallIn({
      ActivityRetainedComponent.class
  })
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({
      ActivityRetainedComponent.class
  })
  public static final class KeyModule {
    // Always returns true, so this binding never switches the view model off.
    public static boolean provide() {
      return true;
    }
  }
}
