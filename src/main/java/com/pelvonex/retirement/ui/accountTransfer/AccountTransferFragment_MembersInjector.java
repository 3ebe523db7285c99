/*
 * Fills the fragment's factory field, reading one AccountTransferViewModel.IFactory from its
 * provider each time injectMembers runs.
 */
package com.pelvonex.retirement.ui.accountTransfer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountTransferFragment_MembersInjector implements MembersInjector<AccountTransferFragment> {
  private final Provider<AccountTransferViewModel.IFactory> factoryProvider;

  public AccountTransferFragment_MembersInjector(
      Provider<AccountTransferViewModel.IFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(AccountTransferFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AccountTransferFragment instance,
      AccountTransferViewModel.IFactory factory) {
    // Writes the field directly, so the field must be visible from this package. The fragment's
    // factory stays unset until this runs during onAttach.
    instance.factory = factory;
  }
}
