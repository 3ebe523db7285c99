package com.pelvonex.eWallet.ui.onboardingDetails;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = EWalletOnboardingDetailsViewModel.class
)
public final class EWalletOnboardingDetailsViewModel_HiltModules {
  /**
   * Empty, so it adds no bindings of its own to the view-model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed app-wide. provide() always returns true, so only the presence of this entry matters.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
