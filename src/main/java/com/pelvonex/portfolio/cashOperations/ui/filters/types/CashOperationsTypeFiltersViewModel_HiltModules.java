package com.pelvonex.portfolio.cashOperations.ui.filters.types;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CashOperationsTypeFiltersViewModel.class
)
public final class CashOperationsTypeFiltersViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * This always returns true. The value only marks this view model's key as present, so it
     * carries no choice.
     */
    public static boolean provide() {
      return true;
    }
  }
}
