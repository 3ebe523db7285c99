/*
 * Sets the own-transfer fragment's viewModelFactory field. injectMembers fetches a factory from
 * the provider and passes it to injectFactory, which writes the field directly, so the field must
 * be accessible from this package.
 */
package com.pelvonex.eWallet.ui.ownTransfer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OwnTransferFragment_MembersInjector implements MembersInjector<OwnTransferFragment> {
  @Override
  public void injectMembers(OwnTransferFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(OwnTransferFragment instance,
      OwnTransferViewModel.Factory factory) {
    instance.viewModelFactory = factory;
  }

  private final Provider<OwnTransferViewModel.Factory> factoryProvider;

  public OwnTransferFragment_MembersInjector(
      Provider<OwnTransferViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * Writes the same field as injectFactory, using a value supplied by the caller instead of
   * consulting the provider.
   */
  public static void injectViewModelFactory(com.pelvonex.eWallet.ui.ownTransfer.OwnTransferFragment instance, com.pelvonex.eWallet.ui.ownTransfer.OwnTransferViewModel.Factory value) {
    instance.viewModelFactory = value;
  }
}
