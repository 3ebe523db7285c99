package com.pelvonex.withdrawals.ui.withdrawal;

import dagger.internal.DaggerGenerated;

/**
 * Forwards each create call unchanged to the wrapped WithdrawalViewModel_Factory.
 */
@DaggerGenerated
public final class WithdrawalViewModel_IFactory_Impl implements WithdrawalViewModel.IFactory {
  private WithdrawalViewModel_Factory delegateFactory;

  @Override
  public WithdrawalViewModel create(WithdrawalEntry entry) {
    return delegateFactory.create(entry);
  }
}
