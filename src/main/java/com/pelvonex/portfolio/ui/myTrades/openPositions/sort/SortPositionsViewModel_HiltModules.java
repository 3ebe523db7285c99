package com.pelvonex.portfolio.ui.myTrades.openPositions.sort;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules tied to SortPositionsViewModel. BindsModule is scoped per view model, and KeyModule
 * is application-wide.
 */
@OriginatingElement(
    topLevelClass = SortPositionsViewModel.class
)
public final class SortPositionsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true. The constant is the whole content of this binding.
     */
    public static boolean provideKey() {
      return true;
    }
  }
}
