/*
 * Fills the show-PIN fragment's view-model factory field: injectMembers takes one factory from the
 * provider and passes it to the static setter, which assigns the field.
 */
package com.pelvonex.eWallet.ui.card.settings.showPin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ShowPinFragment_MembersInjector implements MembersInjector<ShowPinFragment> {
  private Provider<ShowPinViewModel.Factory> viewModelFactoryProvider;

  @Override
  public void injectMembers(ShowPinFragment instance) {
    // The provider is asked on every call, so whether instances repeat depends on its own scoping.
    ShowPinFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ShowPinFragment instance,
      ShowPinViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
