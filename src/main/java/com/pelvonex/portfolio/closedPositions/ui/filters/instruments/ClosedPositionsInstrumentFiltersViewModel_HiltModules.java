package com.pelvonex.portfolio.closedPositions.ui.filters.instruments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ClosedPositionsInstrumentFiltersViewModel.class
)
public final class ClosedPositionsInstrumentFiltersViewModel_HiltModules {
  /**
   * Holds no members, so it binds nothing into the view model component.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Returns the constant true with no condition at all.
     */
    public static boolean provide() {
      return true;
    }
  }
}
