package com.pelvonex.settings.ui.stockssummary;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = StocksSummaryViewModel.class
)
public final class StocksSummaryViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, yet it declares no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true, no matter who calls it. Only the module's presence in ActivityRetainedComponent
     * matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
