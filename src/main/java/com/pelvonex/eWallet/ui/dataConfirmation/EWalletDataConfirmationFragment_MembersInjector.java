/*
 * Fills the fragment's view-model factory field. injectMembers takes one factory from the provider
 * held since construction and hands it to the static setter.
 */
package com.pelvonex.eWallet.ui.dataConfirmation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EWalletDataConfirmationFragment_MembersInjector implements MembersInjector<EWalletDataConfirmationFragment> {
  private final Provider<EWalletDataConfirmationViewModel.Factory> viewModelFactoryProvider;

  public EWalletDataConfirmationFragment_MembersInjector(
      Provider<EWalletDataConfirmationViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(EWalletDataConfirmationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a factory can set the field without building this
   * injector. The assignment goes straight to the fragment's field, so that field must stay
   * visible to this package.
   */
  public static void injectViewModelFactory(EWalletDataConfirmationFragment instance,
      EWalletDataConfirmationViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
