/*
 * Implements BankTransferAccountDetailsViewModel.Factory by passing create's account balance and
 * balances straight to the delegate factory's get, with no checks or changes. The constructor has
 * no access modifier, so only this package can build one.
 */
package com.pelvonex.eWallet.ui.accountDetails.bankTransfer;

import com.pelvonex.eWallet.domain.model.AccountBalance;
import com.pelvonex.eWallet.domain.model.AccountBalances;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BankTransferAccountDetailsViewModel_Factory_Impl implements BankTransferAccountDetailsViewModel.Factory {
  private final BankTransferAccountDetailsViewModel_Factory delegateFactory;

  BankTransferAccountDetailsViewModel_Factory_Impl(
      BankTransferAccountDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BankTransferAccountDetailsViewModel create(AccountBalance accountBalance,
      AccountBalances accountBalances) {
    return delegateFactory.get(accountBalance, accountBalances);
  }
}
