/*
 * Fills the viewModelFactory field of an AccountDetailsFragment. injectMembers fetches a factory
 * from the provider and passes it to the static injectViewModelFactory, which assigns the field
 * directly. That direct write needs the field to be visible from this package, and it replaces any
 * value already there.
 */
package com.pelvonex.eWallet.ui.accountDetails;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountDetailsFragment_MembersInjector implements MembersInjector<AccountDetailsFragment> {
  private final Provider<AccountDetailsViewModel.Factory> viewModelFactoryProvider;

  public AccountDetailsFragment_MembersInjector(
      Provider<AccountDetailsViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(AccountDetailsFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one factory
    // depends on how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AccountDetailsFragment instance,
                                            AccountDetailsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
