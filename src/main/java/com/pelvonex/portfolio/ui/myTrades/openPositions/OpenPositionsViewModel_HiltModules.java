package com.pelvonex.portfolio.ui.myTrades.openPositions;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt modules tied to OpenPositionsViewModel. BindsModule is scoped per view model, and KeyModule
 * is application-wide.
 */
@OriginatingElement(
    topLevelClass = OpenPositionsViewModel.class
)
public final class OpenPositionsViewModel_HiltModules {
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
