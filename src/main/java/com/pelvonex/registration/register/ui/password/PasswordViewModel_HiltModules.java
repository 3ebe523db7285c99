package com.pelvonex.registration.register.ui.password;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PasswordViewModel.class
)
public final class PasswordViewModel_HiltModules {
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
