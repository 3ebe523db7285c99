package com.pelvonex.portfolio.cashOperations.ui.filters.sources;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CashOperationsSourceFiltersViewModel.class
)
public final class CashOperationsSourceFiltersViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. The presence of this binding marks the view model for Hilt, and the
     * value itself carries nothing.
     */
    public static boolean provide() {
      return true;
    }
  }
}
