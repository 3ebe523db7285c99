package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.planValue;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PlanValueViewModel.class
)
public final class PlanValueViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true. The singleton graph exposes this flag for PlanValueViewModel.
     */
    public static boolean provideEnabled() {
      return true;
    }
  }
}
