/*
 * Fills the viewModelFactory field of a ChooseExternalTransferAccountFragment. injectMembers pulls
 * a ChooseExternalTransferAccountViewModel.Factory from its provider on every call and assigns it
 * through injectFactory. The fragment later uses this factory to build its view model from an
 * account list.
 */
package com.pelvonex.eWallet.ui.externalTransfer.chooseTransferAccount;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChooseExternalTransferAccountFragment_MembersInjector implements MembersInjector<ChooseExternalTransferAccountFragment> {
  private final Provider<ChooseExternalTransferAccountViewModel.Factory> factoryProvider;

  public ChooseExternalTransferAccountFragment_MembersInjector(
      Provider<ChooseExternalTransferAccountViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(ChooseExternalTransferAccountFragment instance) {
    // The provider is read on every call, so fragments share a factory only if the provider
    // returns the same instance.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ChooseExternalTransferAccountFragment instance,
      ChooseExternalTransferAccountViewModel.Factory factory) {
    instance.viewModelFactory = factory;
  }

  /**
   * Assigns the same field as injectFactory, so the last call of either method wins.
   */
  public static void injectViewModelFactory(com.pelvonex.eWallet.ui.externalTransfer.chooseTransferAccount.ChooseExternalTransferAccountFragment instance, com.pelvonex.eWallet.ui.externalTransfer.chooseTransferAccount.ChooseExternalTransferAccountViewModel.Factory value) {
    instance.viewModelFactory = value;
  }
}
