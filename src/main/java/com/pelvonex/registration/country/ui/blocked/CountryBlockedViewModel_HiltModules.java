package com.pelvonex.registration.country.ui.blocked;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CountryBlockedViewModel.class
)
public final class CountryBlockedViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the Boolean acts as a marker value, not as data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
