package com.pelvonex.portfolio.closedPositions.ui.filters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = MyTradesClosedPositionsFiltersViewModel.class
)
public final class MyTradesClosedPositionsFiltersViewModel_HiltModules {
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
     * Returns the constant true with no condition.
     */
    public static boolean provide() {
      return true;
    }
  }
}
