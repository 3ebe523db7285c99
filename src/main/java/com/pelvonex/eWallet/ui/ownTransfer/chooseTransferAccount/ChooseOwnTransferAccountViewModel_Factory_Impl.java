/*
 * Implements the view model's Factory interface. Each create call is forwarded, with its three
 * arguments unchanged, to a ChooseOwnTransferAccountViewModel_Factory, which adds the logger and
 * dispatcher.
 */
package com.pelvonex.eWallet.ui.ownTransfer.chooseTransferAccount;

import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountsMap;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ChooseOwnTransferAccountViewModel_Factory_Impl implements ChooseOwnTransferAccountViewModel.Factory {
  private ChooseOwnTransferAccountViewModel_Factory delegateFactory;

  @Override
  public ChooseOwnTransferAccountViewModel create(OwnTransferAccountsMap savingAccounts,
      ChooseOwnTransferAccountDirection direction, boolean validateAvailableBalance) {
    return delegateFactory.get(savingAccounts, direction, validateAvailableBalance);
  }
}
