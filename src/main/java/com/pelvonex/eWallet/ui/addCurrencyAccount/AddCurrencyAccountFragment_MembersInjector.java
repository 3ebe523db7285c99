/*
 * Sets AddCurrencyAccountFragment's viewModelFactory field from a Dagger provider when the
 * fragment is injected.
 */
package com.pelvonex.eWallet.ui.addCurrencyAccount;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddCurrencyAccountFragment_MembersInjector implements MembersInjector<AddCurrencyAccountFragment> {
  private final Provider<AddCurrencyAccountViewModel.Factory> viewModelFactoryProvider;

  public AddCurrencyAccountFragment_MembersInjector(Provider<AddCurrencyAccountViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(AddCurrencyAccountFragment instance) {
    // Calls the provider on every injection, so each injected fragment receives whatever instance
    // the provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly, so viewModelFactory must be visible from this package, and it stays
  // null until injection runs.
  public static void injectViewModelFactory(AddCurrencyAccountFragment instance,
      AddCurrencyAccountViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
