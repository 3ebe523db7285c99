package com.pelvonex.retirement.ui.chooseStartOption;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ChooseStartOptionViewModel.class
)
public final class ChooseStartOptionViewModel_HiltModules {
  /**
   * Module with no bindings of its own.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true; the provide factory reads this value.
     */
    public static boolean enabled() {
      return true;
    }
  }
}
