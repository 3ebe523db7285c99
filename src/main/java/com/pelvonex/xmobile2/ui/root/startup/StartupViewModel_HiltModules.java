package com.pelvonex.xmobile2.ui.root.startup;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = StartupViewModel.class
)
public final class StartupViewModel_HiltModules {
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
