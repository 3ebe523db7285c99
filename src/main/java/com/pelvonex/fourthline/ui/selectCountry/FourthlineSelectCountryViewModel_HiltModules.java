package com.pelvonex.fourthline.ui.selectCountry;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = FourthlineSelectCountryViewModel.class
)
public final class FourthlineSelectCountryViewModel_HiltModules {
  /**
   * Empty binds module installed in the view model component for the select-country view model.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the value never varies.
     */
    public static boolean provide() {
      return true;
    }
  }
}
