/*
 * Fills the account-transfer fragment's fields. injectMembers asks the provider for an IFactory
 * and hands it to injectFactory, which stores it on the fragment.
 */
package com.pelvonex.retirement.ui.pendingAccountTransfer;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PendingAccountTransferFragment_MembersInjector implements MembersInjector<PendingAccountTransferFragment> {
  private final Provider<PendingAccountTransferViewModel.IFactory> factoryProvider;

  public PendingAccountTransferFragment_MembersInjector(Provider<PendingAccountTransferViewModel.IFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(PendingAccountTransferFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PendingAccountTransferFragment instance,
      PendingAccountTransferViewModel.IFactory factory) {
    // Assigns the field directly, so it must be visible from this package. A second call replaces
    // the earlier factory.
    instance.factory = factory;
  }
}
