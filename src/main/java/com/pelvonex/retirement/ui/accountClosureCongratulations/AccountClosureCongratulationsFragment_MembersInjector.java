/*
 * Injects the single field of AccountClosureCongratulationsFragment: injectMembers resolves the
 * view-model factory provider and passes the result to injectFactory, which assigns it to the
 * fragment's factory field.
 */
package com.pelvonex.retirement.ui.accountClosureCongratulations;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountClosureCongratulationsFragment_MembersInjector implements MembersInjector<AccountClosureCongratulationsFragment> {
  private final Provider<AccountClosureCongratulationsViewModel.IFactory> factoryProvider;

  public AccountClosureCongratulationsFragment_MembersInjector(
      Provider<AccountClosureCongratulationsViewModel.IFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(AccountClosureCongratulationsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AccountClosureCongratulationsFragment instance,
      AccountClosureCongratulationsViewModel.IFactory factory) {
    // The assignment has no check, so whatever the provider returned, including null, becomes the
    // fragment's factory.
    instance.factory = factory;
  }
}
