/*
 * Fills the show-ePIN fragment's viewModelFactory field: injectMembers takes a Factory from the
 * provider and passes it to the static injectViewModelFactory, which assigns it.
 */
package com.pelvonex.eWallet.ui.card.settings.showEpin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ShowEpinFragment_MembersInjector implements MembersInjector<ShowEpinFragment> {
  private final Provider<ShowEpinViewModel.Factory> showEpinViewModelAssistedFactoryProvider;

  public ShowEpinFragment_MembersInjector(
      Provider<ShowEpinViewModel.Factory> showEpinViewModelAssistedFactoryProvider) {
    this.showEpinViewModelAssistedFactoryProvider = showEpinViewModelAssistedFactoryProvider;
  }

  @Override
  public void injectMembers(ShowEpinFragment instance) {
    injectViewModelFactory(instance, showEpinViewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelFactory(ShowEpinFragment instance,
      ShowEpinViewModel.Factory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must stay non-private in ShowEpinFragment;
    // any earlier value is overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
