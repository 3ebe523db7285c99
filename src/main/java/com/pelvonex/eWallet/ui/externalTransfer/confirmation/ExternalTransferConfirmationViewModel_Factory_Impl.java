/*
 * Implements the view model's Factory interface by forwarding create to the provider-backed
 * factory. The fragment's injected factory then returns a view model built from the given
 * recipient, amount, account and note.
 */
package com.pelvonex.eWallet.ui.externalTransfer.confirmation;

import com.pelvonex.eWallet.domain.model.externalTransfer.Recipient;
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccount;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExternalTransferConfirmationViewModel_Factory_Impl implements ExternalTransferConfirmationViewModel.Factory {
  private final ExternalTransferConfirmationViewModel_Factory delegateFactory;

  ExternalTransferConfirmationViewModel_Factory_Impl(
      ExternalTransferConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExternalTransferConfirmationViewModel create(Recipient recipient, String amount,
      TransferAccount transferAccount, String note) {
    // Arguments pass through in the same order. Amount and note are both strings, so swapping them
    // would still compile.
    return delegateFactory.get(recipient, amount, transferAccount, note);
  }
}
