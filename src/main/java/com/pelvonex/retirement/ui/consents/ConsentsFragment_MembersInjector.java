/*
 * Fills the factory field of a ConsentsFragment. injectMembers takes one
 * ConsentsViewModel.IFactory from its provider and hands it to the static injectFactory.
 */
package com.pelvonex.retirement.ui.consents;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ConsentsFragment_MembersInjector implements MembersInjector<ConsentsFragment> {
  private final Provider<ConsentsViewModel.IFactory> factoryProvider;

  public ConsentsFragment_MembersInjector(Provider<ConsentsViewModel.IFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(ConsentsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ConsentsFragment instance,
      ConsentsViewModel.IFactory factory) {
    // This is a direct field write, so the field must be visible from this package and cannot be
    // private.
    instance.factory = factory;

  }
}
