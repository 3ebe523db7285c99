package com.pelvonex.retirement.ui.nationalInsuranceNumber;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/** Hilt modules for {@link NationalInsuranceNumberViewModel}. */
@OriginatingElement(
    topLevelClass = NationalInsuranceNumberViewModel.class
)
public final class NationalInsuranceNumberViewModel_HiltModules {
  /**
   * Installed app-wide; provide always returns true, so only the module's presence matters.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Empty: contributes no bindings to the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
