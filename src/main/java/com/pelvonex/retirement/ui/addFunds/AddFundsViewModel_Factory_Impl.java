/*
 * Implements AddFundsViewModel.Factory by passing the support flag unchanged to the wrapped
 * AddFundsViewModel_Factory, which adds the injected dependencies.
 */
package com.pelvonex.retirement.ui.addFunds;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AddFundsViewModel_Factory_Impl implements AddFundsViewModel.Factory {
  private final AddFundsViewModel_Factory delegateFactory;

  AddFundsViewModel_Factory_Impl(AddFundsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddFundsViewModel create(boolean enableAddFundsIbianSupport) {
    return delegateFactory.get(enableAddFundsIbianSupport);
  }
}
