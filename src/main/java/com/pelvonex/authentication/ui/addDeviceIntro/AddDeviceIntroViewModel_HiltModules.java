package com.pelvonex.authentication.ui.addDeviceIntro;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AddDeviceIntroViewModel.class
)
public final class AddDeviceIntroViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the key only marks this view model as registered.
     */
    public static boolean provideEnabled() {
      return true;
    }
  }
}
