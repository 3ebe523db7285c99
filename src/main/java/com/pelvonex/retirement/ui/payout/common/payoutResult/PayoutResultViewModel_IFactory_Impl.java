/*
 * Adapts PayoutResultViewModel_Factory to PayoutResultViewModel.IFactory: create() passes the
 * payout mode and account type unchanged to the delegate's get(), which adds the injected
 * dependencies. The only state held is that delegate.
 */
package com.pelvonex.retirement.ui.payout.common.payoutResult;

import com.pelvonex.retirement.domain.model.payout.PayoutMode;
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PayoutResultViewModel_IFactory_Impl implements PayoutResultViewModel.IFactory {
  private PayoutResultViewModel_Factory delegateFactory;

  public PayoutResultViewModel_IFactory_Impl(PayoutResultViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PayoutResultViewModel create(PayoutMode payoutMode,
      RetirementAccountType retirementAccountType) {
    return delegateFactory.get(payoutMode, retirementAccountType);
  }
}
