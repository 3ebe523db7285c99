package com.pelvonex.retirement.ui.retirementOverview;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Pairs an empty binds module with a key module for RetirementOverviewViewModel.
 */
@OriginatingElement(
    topLevelClass = RetirementOverviewViewModel.class
)
public final class RetirementOverviewViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the value holds nothing beyond that.
     */
    public static boolean provide() {
      return true;
    }
  }
}
