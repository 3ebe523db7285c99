package com.pelvonex.fourthline.ui.bankTransfer;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = FourthlineBankTransferViewModel.class
)
public final class FourthlineBankTransferViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, but it declares no bindings.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  /**
   * Installed in the singleton component. provide returns a constant true, so the value it
   * contributes never varies.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
