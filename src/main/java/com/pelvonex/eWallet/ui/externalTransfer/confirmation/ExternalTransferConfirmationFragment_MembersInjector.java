/*
 * Sets the confirmation fragment's viewModelFactory field. injectMembers takes a factory from the
 * provider on every call and passes it to the static setter, which assigns the field directly. The
 * field must therefore stay visible to this package.
 */
package com.pelvonex.eWallet.ui.externalTransfer.confirmation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExternalTransferConfirmationFragment_MembersInjector implements MembersInjector<ExternalTransferConfirmationFragment> {
  /**
   * Queried again on each injectMembers call; the binding's scope decides whether fragments share
   * one factory.
   */
  private final Provider<ExternalTransferConfirmationViewModel.Factory> viewModelFactoryProvider;

  public ExternalTransferConfirmationFragment_MembersInjector(
      Provider<ExternalTransferConfirmationViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ExternalTransferConfirmationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ExternalTransferConfirmationFragment instance,
      ExternalTransferConfirmationViewModel.Factory viewModelFactory) {
    // Plain field write with no checks, so a null factory would be stored as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
