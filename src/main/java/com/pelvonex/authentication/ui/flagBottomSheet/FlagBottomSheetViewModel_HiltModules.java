package com.pelvonex.authentication.ui.flagBottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = FlagBottomSheetViewModel.class
)
public final class FlagBottomSheetViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Carries no data and always returns true. Only the existence of this binding matters.
     */
    public static boolean provideKey() {
      return true;
    }
  }
}
