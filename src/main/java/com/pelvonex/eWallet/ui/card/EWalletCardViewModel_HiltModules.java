package com.pelvonex.eWallet.ui.card;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/** Hilt modules generated for EWalletCardViewModel. */
@OriginatingElement(topLevelClass = EWalletCardViewModel.class)
public final class EWalletCardViewModel_HiltModules {
  /**
   * Empty module installed in ViewModelComponent; it declares no bindings.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; only the module's presence matters, not the value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
