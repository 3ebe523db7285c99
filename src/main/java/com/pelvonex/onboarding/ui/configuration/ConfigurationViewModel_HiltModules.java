package com.pelvonex.onboarding.ui.configuration;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ConfigurationViewModel.class
)
public final class ConfigurationViewModel_HiltModules {
  /**
   * Empty binds module, installed in ActivityRetainedComponent next to the key module.
   */
  @Module
  @InstallIn({ ActivityRetainedComponent.class })
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ ActivityRetainedComponent.class })
  public static final class KeyModule {
    // Always returns true and takes no input.
    public static boolean provideEnabled() {
      return true;
    }
  }
}
