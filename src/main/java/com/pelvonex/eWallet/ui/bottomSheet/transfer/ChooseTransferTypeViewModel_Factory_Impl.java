/*
 * Adapts the assisted ChooseTransferTypeViewModel.Factory interface to
 * ChooseTransferTypeViewModel_Factory by passing externalId straight through to get().
 */
package com.pelvonex.eWallet.ui.bottomSheet.transfer;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ChooseTransferTypeViewModel_Factory_Impl implements ChooseTransferTypeViewModel.Factory {
  private ChooseTransferTypeViewModel_Factory delegateFactory;

  ChooseTransferTypeViewModel_Factory_Impl(
      ChooseTransferTypeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChooseTransferTypeViewModel create(String externalId) {
    return delegateFactory.get(externalId);
  }
}
