/*
 * Implements ReturnSummaryViewModel.IFactory by forwarding the caller's five runtime values to
 * ReturnSummaryViewModel_Factory, which adds the injected services.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnSummary;

import com.pelvonex.retirement.domain.model.payout.ReturnMode;
import com.pelvonex.retirement.ui.payout.common.PayoutDataState;
import com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator.ReturnTaxState;

import dagger.internal.DaggerGenerated;

import java.math.BigDecimal;

@DaggerGenerated
public final class ReturnSummaryViewModel_IFactory_Impl implements ReturnSummaryViewModel.IFactory {
  /**
   * Holds the providers for the injected services; this class keeps no state of its own.
   */
  private final ReturnSummaryViewModel_Factory delegateFactory;

  ReturnSummaryViewModel_IFactory_Impl(ReturnSummaryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReturnSummaryViewModel create(ReturnMode returnMode, String accountId,
      ReturnTaxState taxState, PayoutDataState payoutDataState, BigDecimal amount) {
    // A new view model on every call, since the delegate builds one each time.
    return delegateFactory.get(returnMode, accountId, taxState, payoutDataState, amount);
  }
}
