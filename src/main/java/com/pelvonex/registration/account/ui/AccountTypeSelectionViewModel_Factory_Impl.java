/*
 * Implements the view model's Factory interface by forwarding create straight to the shared
 * factory's get with the same two strings.
 */
package com.pelvonex.registration.account.ui;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AccountTypeSelectionViewModel_Factory_Impl implements AccountTypeSelectionViewModel.Factory {
  private final AccountTypeSelectionViewModel_Factory delegateFactory;

  /**
   * Package-private constructor, so only code in this package wires in the delegate.
   */
  AccountTypeSelectionViewModel_Factory_Impl(AccountTypeSelectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountTypeSelectionViewModel create(String countryCode, String flowSource) {
    return delegateFactory.get(countryCode, flowSource);
  }
}
