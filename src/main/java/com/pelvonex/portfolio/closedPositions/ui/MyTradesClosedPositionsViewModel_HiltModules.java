package com.pelvonex.portfolio.closedPositions.ui;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MyTradesClosedPositionsViewModel.class
)
public final class MyTradesClosedPositionsViewModel_HiltModules {
  /**
   * Empty module installed in ViewModelComponent. It contributes no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in the activity-retained and view-model components. provide() always returns true.
   */
  @Module
  @InstallIn({ActivityRetainedComponent.class, ViewModelComponent.class})
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
