/*
 * Sets KeyFactsFragment's viewModelFactory field from a provider. injectMembers pulls one factory
 * per call and hands it to the static setter, which can also be called directly with a ready
 * factory.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.keyfacts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class KeyFactsFragment_MembersInjector implements MembersInjector<KeyFactsFragment> {
  private final Provider<KeyFactsViewModel.IKeyFactsViewModelFactory> viewModelFactoryProvider;

  public KeyFactsFragment_MembersInjector(Provider<KeyFactsViewModel.IKeyFactsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(KeyFactsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(KeyFactsFragment instance,
      KeyFactsViewModel.IKeyFactsViewModelFactory viewModelFactory) {
    // A direct field write, so viewModelFactory has to be non-private and visible within this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
