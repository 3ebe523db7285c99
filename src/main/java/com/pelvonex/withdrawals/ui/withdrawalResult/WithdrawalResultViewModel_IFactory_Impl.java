/*
 * Implements the view model's IFactory by passing the given values to
 * WithdrawalResultViewModel_Factory, which supplies the other dependencies.
 */
package com.pelvonex.withdrawals.ui.withdrawalResult;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class WithdrawalResultViewModel_IFactory_Impl implements WithdrawalResultViewModel.IFactory {
  private WithdrawalResultViewModel_Factory delegateFactory;

  @Override
  public WithdrawalResultViewModel create(WithdrawalResultValues values) {
    return delegateFactory.create(values);
  }
}
