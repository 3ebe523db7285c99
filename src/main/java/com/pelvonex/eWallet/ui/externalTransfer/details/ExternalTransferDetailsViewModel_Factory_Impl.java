/*
 * Implements the details view model's Factory interface by passing create straight to the
 * provider-backed factory, which adds the injected dependencies.
 */
package com.pelvonex.eWallet.ui.externalTransfer.details;

import com.pelvonex.eWallet.domain.model.externalTransfer.Recipient;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExternalTransferDetailsViewModel_Factory_Impl implements ExternalTransferDetailsViewModel.Factory {
  private final ExternalTransferDetailsViewModel_Factory delegateFactory;

  ExternalTransferDetailsViewModel_Factory_Impl(
      ExternalTransferDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExternalTransferDetailsViewModel create(Recipient recipient, String accountId) {
    // The recipient and account id are forwarded unchanged; this class does no validation.
    return delegateFactory.get(recipient, accountId);
  }
}
