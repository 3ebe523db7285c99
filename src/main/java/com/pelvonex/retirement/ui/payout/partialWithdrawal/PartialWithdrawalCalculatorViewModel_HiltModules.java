package com.pelvonex.retirement.ui.payout.partialWithdrawal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class PartialWithdrawalCalculatorViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Constant true. The provide factory forwards this value unchanged.
     */
    public static boolean isEnabled() {
      return true;
    }
  }
}
