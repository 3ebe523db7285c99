/*
 * Implements the view model's IFactory by forwarding create calls to the Dagger factory, so
 * callers supply only the four runtime values.
 */
package com.pelvonex.retirement.ui.payout.withdrawal.withdrawalSummary;

import com.pelvonex.retirement.domain.model.payout.WithdrawalMode;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class WithdrawalSummaryViewModel_IFactory_Impl implements WithdrawalSummaryViewModel.IFactory {
  private final WithdrawalSummaryViewModel_Factory delegateFactory;

  /**
   * Package-private constructor: only code in this package can create the implementation around a
   * delegate.
   */
  WithdrawalSummaryViewModel_IFactory_Impl(WithdrawalSummaryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WithdrawalSummaryViewModel create(String accountId, String accountName,
      WithdrawalMode withdrawalMode, String inputAmountSign) {
    return delegateFactory.get(accountId, accountName, withdrawalMode, inputAmountSign);
  }
}
