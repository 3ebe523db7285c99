/*
 * Implements EWalletCardSettingsViewModel.Factory by forwarding both tokens unchanged to
 * EWalletCardSettingsViewModel_Factory.create(); the package-private constructor limits who can
 * build it to this package.
 */
package com.pelvonex.eWallet.ui.card.settings;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class EWalletCardSettingsViewModel_Factory_Impl implements EWalletCardSettingsViewModel.Factory {
  private EWalletCardSettingsViewModel_Factory delegateFactory;

  EWalletCardSettingsViewModel_Factory_Impl(EWalletCardSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EWalletCardSettingsViewModel create(String cardToken, String accountToken) {
    return delegateFactory.create(cardToken, accountToken);
  }
}
