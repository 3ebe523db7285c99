package com.pelvonex.ixsafen.ui.welcome.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = IxsafenFormsSectionViewModel.class
)
public final class IxsafenFormsSectionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true and takes no inputs, so every caller sees the same constant.
     */
    public static boolean provide() {
      return true;
    }
  }
}
