package com.pelvonex.portfolio.cashOperations.ui.filters.types;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MyTradesCashOperationsTypeFiltersViewModel.class
)
public final class MyTradesCashOperationsTypeFiltersViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * This always returns true. The value only registers this view model's key and decides
     * nothing.
     */
    public static boolean provide() {
      return true;
    }
  }
}
