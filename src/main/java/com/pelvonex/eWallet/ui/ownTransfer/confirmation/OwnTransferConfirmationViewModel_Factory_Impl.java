/*
 * Implements OwnTransferConfirmationViewModel.Factory. Each create call passes the entry unchanged
 * to the delegate factory, which adds the remaining dependencies.
 */
package com.pelvonex.eWallet.ui.ownTransfer.confirmation;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class OwnTransferConfirmationViewModel_Factory_Impl implements OwnTransferConfirmationViewModel.Factory {
  private OwnTransferConfirmationViewModel_Factory delegateFactory;

  @Override
  public OwnTransferConfirmationViewModel create(OwnTransferConfirmationEntry entry) {
    return delegateFactory.get(entry);
  }
}
