/*
 * Sets a fragment's viewModelFactory field from a provider. injectMembers reads the provider on
 * each call and passes the result to the static setter, which callers holding a factory can also
 * use directly.
 */
package com.pelvonex.eWallet.ui.ownTransfer.chooseTransferAccount;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChooseOwnTransferAccountFragment_MembersInjector implements MembersInjector<ChooseOwnTransferAccountFragment> {
  /**
   * The provider is read inside injectMembers, not in the constructor, so the factory object is
   * fetched when injection happens.
   */
  private Provider<ChooseOwnTransferAccountViewModel.Factory> viewModelFactoryProvider;

  public ChooseOwnTransferAccountFragment_MembersInjector(
      Provider<ChooseOwnTransferAccountViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChooseOwnTransferAccountFragment> create(
      Provider<ChooseOwnTransferAccountViewModel.Factory> viewModelFactoryProvider) {
    return new ChooseOwnTransferAccountFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChooseOwnTransferAccountFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Injects ViewModel factory to ChooseOwnTransferAccountFragment.
   */
  public static void injectViewModelFactory(ChooseOwnTransferAccountFragment instance,
      ChooseOwnTransferAccountViewModel.Factory viewModelFactory) {
    // Assigns the field directly, so the field must be reachable from this package. The fragment
    // must already exist when this runs.
    instance.viewModelFactory = viewModelFactory;
  }
}
