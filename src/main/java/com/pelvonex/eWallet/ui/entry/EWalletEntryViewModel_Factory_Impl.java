/*
 * Implements the entry view model's Factory. Each create call's entry point goes to
 * delegateFactory.get, which resolves the other dependencies and constructs a new view model.
 */
package com.pelvonex.eWallet.ui.entry;

import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.EWalletEntryPoint;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class EWalletEntryViewModel_Factory_Impl implements EWalletEntryViewModel.Factory {
  private final EWalletEntryViewModel_Factory delegateFactory;

  EWalletEntryViewModel_Factory_Impl(EWalletEntryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EWalletEntryViewModel create(EWalletEntryPoint entryPoint) {
    return delegateFactory.get(entryPoint);
  }
}
