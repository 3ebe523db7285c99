package com.pelvonex.ixsafen.ui.welcome;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = IxsafenWelcomeViewModel.class
)
public final class IxsafenWelcomeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true and takes no inputs; the binding carries a constant, not per-call data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
