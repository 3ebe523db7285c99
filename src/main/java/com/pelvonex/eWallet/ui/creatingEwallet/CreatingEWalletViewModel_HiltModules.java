package com.pelvonex.eWallet.ui.creatingEwallet;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CreatingEWalletViewModel.class
)
public final class CreatingEWalletViewModel_HiltModules {
  /**
   * Empty module installed in ViewModelComponent, while KeyModule sits in SingletonComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Returns true for every call and takes no inputs.
     */
    public static boolean provide() {
      return true;
    }
  }
}
