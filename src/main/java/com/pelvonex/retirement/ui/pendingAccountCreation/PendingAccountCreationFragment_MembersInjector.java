/*
 * Fills the account-creation fragment's fields from the dependency graph. injectMembers takes an
 * IFactory from its provider and passes it to injectFactory, which assigns it to the fragment.
 */
package com.pelvonex.retirement.ui.pendingAccountCreation;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PendingAccountCreationFragment_MembersInjector implements MembersInjector<PendingAccountCreationFragment> {
  private final Provider<PendingAccountCreationViewModel.IFactory> factoryProvider;

  public PendingAccountCreationFragment_MembersInjector(Provider<PendingAccountCreationViewModel.IFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(PendingAccountCreationFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PendingAccountCreationFragment instance,
      PendingAccountCreationViewModel.IFactory factory) {
    // Writes the field directly, so factory must be reachable from this package. Nothing checks
    // whether it was already set.
    instance.factory = factory;
  }
}
