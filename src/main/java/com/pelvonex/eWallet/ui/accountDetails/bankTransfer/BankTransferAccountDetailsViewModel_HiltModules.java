package com.pelvonex.eWallet.ui.accountDetails.bankTransfer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BankTransferAccountDetailsViewModel.class
)
public final class BankTransferAccountDetailsViewModel_HiltModules {
  private BankTransferAccountDetailsViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provideKey() {
      return true;
    }
  }
}
