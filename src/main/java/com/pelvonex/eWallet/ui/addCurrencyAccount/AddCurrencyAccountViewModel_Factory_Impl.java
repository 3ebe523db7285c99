/*
 * Implements AddCurrencyAccountViewModel.Factory by forwarding create to
 * AddCurrencyAccountViewModel_Factory.get with the same two arguments, so callers supply only the
 * runtime values.
 */
package com.pelvonex.eWallet.ui.addCurrencyAccount;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddCurrencyAccountViewModel_Factory_Impl implements AddCurrencyAccountViewModel.Factory {
  private final AddCurrencyAccountViewModel_Factory delegateFactory;

  // Package-private, so only code in this package can create it.
  AddCurrencyAccountViewModel_Factory_Impl(
      AddCurrencyAccountViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddCurrencyAccountViewModel create(
      AvailableAccountCurrencies availableAccountCurrencies, int accountType) {
    return delegateFactory.get(availableAccountCurrencies, accountType);
  }
}
