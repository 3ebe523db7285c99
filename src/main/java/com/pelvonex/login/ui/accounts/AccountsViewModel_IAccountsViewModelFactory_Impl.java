/*
 * Implements the view model's assisted-factory interface by forwarding create to
 * AccountsViewModel_Factory.get. Callers supply only the account list, and the delegate supplies
 * every injected dependency.
 */
package com.pelvonex.login.ui.accounts;

import dagger.internal.DaggerGenerated;

import java.util.List;

@DaggerGenerated
public final class AccountsViewModel_IAccountsViewModelFactory_Impl implements AccountsViewModel.IAccountsViewModelFactory {
  private AccountsViewModel_Factory delegateFactory;

  AccountsViewModel_IAccountsViewModelFactory_Impl(AccountsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountsViewModel create(List accounts) {
    return delegateFactory.get(accounts);
  }
}
