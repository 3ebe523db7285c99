/*
 * Adapts AccountDetailsViewModel_Factory to the AccountDetailsViewModel.Factory interface: create
 * passes the account balance and free-transfer flag unchanged to the delegate's get, which builds
 * the view model. The constructor is package-private.
 */
package com.pelvonex.eWallet.ui.accountDetails;

import com.pelvonex.eWallet.domain.model.AccountBalance;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountDetailsViewModel_Factory_Impl implements AccountDetailsViewModel.Factory {
  private final AccountDetailsViewModel_Factory delegateFactory;

  AccountDetailsViewModel_Factory_Impl(AccountDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountDetailsViewModel create(AccountBalance accountBalanceFromList,
      boolean isFreeTransferSpecActive) {
    return delegateFactory.get(accountBalanceFromList, isFreeTransferSpecActive);
  }
}
