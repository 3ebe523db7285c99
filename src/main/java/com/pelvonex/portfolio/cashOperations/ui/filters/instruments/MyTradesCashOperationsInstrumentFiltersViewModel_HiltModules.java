package com.pelvonex.portfolio.cashOperations.ui.filters.instruments;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MyTradesCashOperationsInstrumentFiltersViewModel.class
)
public final class MyTradesCashOperationsInstrumentFiltersViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. The presence of this binding marks the MyTrades view model for Hilt,
     * and the value carries nothing.
     */
    public static boolean provide() {
      return true;
    }
  }
}
