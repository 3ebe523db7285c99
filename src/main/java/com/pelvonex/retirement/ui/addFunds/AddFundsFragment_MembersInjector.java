/*
 * Sets AddFundsFragment's factory field from a provider, reading one AddFundsViewModel.Factory per
 * injectMembers call.
 */
package com.pelvonex.retirement.ui.addFunds;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AddFundsFragment_MembersInjector implements MembersInjector<AddFundsFragment> {
  private final Provider<AddFundsViewModel.Factory> factoryProvider;

  public AddFundsFragment_MembersInjector(Provider<AddFundsViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(AddFundsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AddFundsFragment instance, AddFundsViewModel.Factory factory) {
    // The field is assigned directly, so it stays unset until injection in onAttach has run.
    instance.factory = factory;
  }
}
