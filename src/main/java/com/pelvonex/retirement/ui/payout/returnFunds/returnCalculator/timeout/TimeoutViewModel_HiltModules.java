package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator.timeout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TimeoutViewModel.class
)
public final class TimeoutViewModel_HiltModules {
  private TimeoutViewModel_HiltModules() {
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
