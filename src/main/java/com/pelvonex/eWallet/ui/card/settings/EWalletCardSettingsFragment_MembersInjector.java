/*
 * Fills EWalletCardSettingsFragment's viewModelFactory field with an
 * EWalletCardSettingsViewModel.Factory. injectMembers() draws a factory from the provider on each
 * call and hands it to the static injectViewModelFactory(), which writes the field directly; that
 * write needs the field to be visible from this package.
 */
package com.pelvonex.eWallet.ui.card.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EWalletCardSettingsFragment_MembersInjector implements MembersInjector<EWalletCardSettingsFragment> {
  private final Provider<EWalletCardSettingsViewModel.Factory> viewModelFactoryProvider;

  public EWalletCardSettingsFragment_MembersInjector(
      Provider<EWalletCardSettingsViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(EWalletCardSettingsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EWalletCardSettingsFragment instance,
      EWalletCardSettingsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
