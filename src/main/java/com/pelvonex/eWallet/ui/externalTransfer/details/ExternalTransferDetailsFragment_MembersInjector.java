/*
 * Sets the details fragment's viewModelFactory field. injectMembers asks the provider for a
 * factory each time and passes it to the static setter, which writes the field directly, so that
 * field must stay reachable from this package.
 */
package com.pelvonex.eWallet.ui.externalTransfer.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExternalTransferDetailsFragment_MembersInjector implements MembersInjector<ExternalTransferDetailsFragment> {
  /**
   * Read on every injectMembers call; sharing of the factory across fragments follows the
   * binding's scope.
   */
  private final Provider<ExternalTransferDetailsViewModel.Factory> viewModelFactoryProvider;

  public ExternalTransferDetailsFragment_MembersInjector(
      Provider<ExternalTransferDetailsViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ExternalTransferDetailsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ExternalTransferDetailsFragment instance,
      ExternalTransferDetailsViewModel.Factory viewModelFactory) {
    // Direct field assignment, with no null check or copy.
    instance.viewModelFactory = viewModelFactory;
  }
}
