package com.pelvonex.savingsportfolio.ui.allocation.selectallocation;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SelectAllocationViewModel.class
)
public final class SelectAllocationViewModel_HiltModules {
  /**
   * Installed in the activity-retained component, this binding marks SelectAllocationViewModel as
   * a Hilt view model. Its value is always true.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    public static boolean provideKey() {
      return true;
    }
  }

  /**
   * This module is empty, so it adds no bindings to the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }
}
