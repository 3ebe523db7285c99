package com.pelvonex.registration.register.ui.register;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = RegisterViewModel.class
)
public final class RegisterViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
  }

  /**
   * Installed in the singleton component and always reports this view model as enabled.
   */
  @InstallIn(SingletonComponent.class)
  @Module
  public static final class KeyModule {
    public static boolean provideEnabled() {
      return true;
    }
  }
}
