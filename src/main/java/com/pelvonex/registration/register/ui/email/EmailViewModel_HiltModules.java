package com.pelvonex.registration.register.ui.email;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = EmailViewModel.class
)
public final class EmailViewModel_HiltModules {
  /**
   * Empty module installed in the view-model component.
   */
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
  }

  @InstallIn(SingletonComponent.class)
  @Module
  public static final class KeyModule {
    /**
     * Always returns true, so this view model's key is always enabled.
     */
    public static boolean provideEnabled() {
      return true;
    }
  }
}
