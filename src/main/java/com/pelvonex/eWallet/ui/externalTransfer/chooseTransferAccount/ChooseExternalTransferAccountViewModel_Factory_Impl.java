/*
 * Adapts ChooseExternalTransferAccountViewModel.Factory to the delegate: create forwards the raw
 * ImmutableList of accounts unchanged to the delegate's get and holds no other state.
 */
package com.pelvonex.eWallet.ui.externalTransfer.chooseTransferAccount;

import dagger.internal.DaggerGenerated;

import kotlinx.collections.immutable.ImmutableList;

@DaggerGenerated
public final class ChooseExternalTransferAccountViewModel_Factory_Impl implements ChooseExternalTransferAccountViewModel.Factory {
  private final ChooseExternalTransferAccountViewModel_Factory delegateFactory;

  ChooseExternalTransferAccountViewModel_Factory_Impl(
      ChooseExternalTransferAccountViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChooseExternalTransferAccountViewModel create(
      ImmutableList accounts) {
    return delegateFactory.get(accounts);
  }
}
