/*
 * Gives the congratulations fragment an AccountClosureCongratulationsViewModel.IFactory.
 * create(accountType) forwards to AccountClosureCongratulationsViewModel_Factory.createViewModel,
 * so the fragment supplies only the account type and the wrapped factory adds the mapper,
 * dispatcher provider and logger.
 */
package com.pelvonex.retirement.ui.accountClosureCongratulations;

import com.pelvonex.retirementAccount.domain.model.RetirementAccountType;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AccountClosureCongratulationsViewModel_IFactory_Impl implements AccountClosureCongratulationsViewModel.IFactory {
  private final AccountClosureCongratulationsViewModel_Factory delegateFactory;

  AccountClosureCongratulationsViewModel_IFactory_Impl(
      AccountClosureCongratulationsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountClosureCongratulationsViewModel create(RetirementAccountType accountType) {
    return delegateFactory.createViewModel(accountType);
  }
}
