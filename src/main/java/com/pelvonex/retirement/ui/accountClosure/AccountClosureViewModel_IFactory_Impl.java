/*
 * Implements the fragment-facing AccountClosureViewModel.IFactory by forwarding
 * create(accountType) to AccountClosureViewModel_Factory.createViewModel. The fragment supplies
 * only an account type, and the delegate fills in the injected dependencies.
 */
package com.pelvonex.retirement.ui.accountClosure;

import com.pelvonex.retirementAccount.domain.model.RetirementAccountType;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AccountClosureViewModel_IFactory_Impl implements AccountClosureViewModel.IFactory {
  private final AccountClosureViewModel_Factory delegateFactory;

  AccountClosureViewModel_IFactory_Impl(AccountClosureViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountClosureViewModel create(RetirementAccountType accountType) {
    return delegateFactory.createViewModel(accountType);
  }
}
