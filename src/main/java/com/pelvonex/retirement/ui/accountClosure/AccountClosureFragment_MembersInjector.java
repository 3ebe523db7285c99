/*
 * Sets the injected field of AccountClosureFragment: injectMembers takes a view-model factory from
 * the provider and hands it to injectFactory, which writes it straight into the fragment's factory
 * field.
 */
package com.pelvonex.retirement.ui.accountClosure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountClosureFragment_MembersInjector implements MembersInjector<AccountClosureFragment> {
  private final Provider<AccountClosureViewModel.IFactory> factoryProvider;

  public AccountClosureFragment_MembersInjector(
      Provider<AccountClosureViewModel.IFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(AccountClosureFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AccountClosureFragment instance,
      AccountClosureViewModel.IFactory factory) {
    // This is a plain field write, so the field must be reachable from this package and cannot be
    // private.
    instance.factory = factory;
  }
}
