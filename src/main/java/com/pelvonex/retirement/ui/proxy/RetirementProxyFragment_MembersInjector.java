/*
 * Fills the fragment's factory field with an IFactory pulled from the provider on each injection.
 * injectFactory does the assignment alone, so the field must be visible within this package.
 */
package com.pelvonex.retirement.ui.proxy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RetirementProxyFragment_MembersInjector implements MembersInjector<RetirementProxyFragment> {
  private final Provider<RetirementProxyViewModel.IFactory> factoryProvider;

  public RetirementProxyFragment_MembersInjector(
      Provider<RetirementProxyViewModel.IFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(RetirementProxyFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(RetirementProxyFragment instance,
      RetirementProxyViewModel.IFactory factory) {
    // Plain field write; a later call replaces the earlier factory.
    instance.factory = factory;
  }
}
