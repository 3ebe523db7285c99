package com.pelvonex.xmobile2.ui.historypositiondetails;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = HistoryPositionDetailsViewModel.class
)
public final class HistoryPositionDetailsViewModel_HiltModules {
  /**
   * Holds no bindings. Its presence places this view model in the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true. Installing it in the singleton component registers this view model for Hilt's
     * view model lookup.
     */
    public static boolean provide() {
      return true;
    }
  }
}
