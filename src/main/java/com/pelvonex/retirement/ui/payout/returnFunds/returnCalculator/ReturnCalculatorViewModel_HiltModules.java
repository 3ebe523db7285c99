package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ReturnCalculatorViewModel.class
)
public final class ReturnCalculatorViewModel_HiltModules {
  private ReturnCalculatorViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. Only the key's presence matters.
     */
    public static boolean provideKey() {
      return true;
    }
  }
}
