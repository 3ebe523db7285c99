package com.pelvonex.onboarding.legacy.registration.ui.demo;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Groups the Hilt modules tied to DemoRegistrationViewModel.
 */
@OriginatingElement(
    topLevelClass = DemoRegistrationViewModel.class
)
public final class DemoRegistrationViewModel_HiltModules {
  /**
   * Empty, and installed in ActivityRetainedComponent.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in SingletonComponent; provide() always returns true.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
