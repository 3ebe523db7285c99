/*
 * Implements AddAccountViewModel.IFactory by forwarding create(account) to the assisted
 * AddAccountViewModel_Factory. Its get(account) resolves the injected dependencies and builds a
 * new view model on each call.
 */
package com.pelvonex.withdrawals.ui.addAccount;

import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccounts;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AddAccountViewModel_IFactory_Impl implements AddAccountViewModel.IFactory {
  private AddAccountViewModel_Factory delegateFactory;

  public AddAccountViewModel_IFactory_Impl(AddAccountViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddAccountViewModel create(TradingAccounts account) {
    return delegateFactory.get(account);
  }
}
