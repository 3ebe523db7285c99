/*
 * Implements the view model's Factory interface by forwarding each create() call to the delegate
 * factory that holds the injected providers.
 */
package com.pelvonex.eWallet.ui.ownTransfer;

import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountsMap;
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferTarget;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class OwnTransferViewModel_Factory_Impl implements OwnTransferViewModel.Factory {
  private OwnTransferViewModel_Factory delegateFactory;

  public OwnTransferViewModel_Factory_Impl(OwnTransferViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OwnTransferViewModel create(OwnTransferAccountsMap ownTransferAccountsMap,
      boolean fromWallet, OwnTransferTarget from, OwnTransferTarget to) {
    // The interface passes fromWallet second, but the delegate expects it last, after from and to;
    // for example, create(map, true, a, b) becomes delegate.create(map, a, b, true).
    return delegateFactory.create(ownTransferAccountsMap, from, to, fromWallet);
  }
}
