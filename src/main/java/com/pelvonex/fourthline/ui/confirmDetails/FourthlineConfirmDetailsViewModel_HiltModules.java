package com.pelvonex.fourthline.ui.confirmDetails;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = FourthlineConfirmDetailsViewModel.class
)
public final class FourthlineConfirmDetailsViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, but it declares no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  /**
   * Singleton-scoped module whose provide returns the constant true.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
