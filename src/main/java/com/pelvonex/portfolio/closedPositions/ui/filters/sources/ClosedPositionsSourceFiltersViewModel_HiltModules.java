package com.pelvonex.portfolio.closedPositions.ui.filters.sources;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ClosedPositionsSourceFiltersViewModel.class
)
public final class ClosedPositionsSourceFiltersViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true, so any lookup of this key reports the view model as available.
     */
    public static boolean provide() {
      return true;
    }
  }
}
