/*
 * Fills an OwnTransferConfirmationFragment's viewModelFactory from a provider. injectMembers reads
 * the provider each time it runs and passes the value to the static setter.
 */
package com.pelvonex.eWallet.ui.ownTransfer.confirmation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OwnTransferConfirmationFragment_MembersInjector implements MembersInjector<OwnTransferConfirmationFragment> {
  private Provider<OwnTransferConfirmationViewModel.Factory> viewModelFactoryProvider;

  @Override
  public void injectMembers(OwnTransferConfirmationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Injects ViewModel factory to OwnTransferConfirmationFragment.
   */
  public static void injectViewModelFactory(OwnTransferConfirmationFragment instance,
      OwnTransferConfirmationViewModel.Factory viewModelFactory) {
    // Plain field assignment, so the field must be visible from this package. Calling it again
    // replaces the factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
