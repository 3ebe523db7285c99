/*
 * Implements IKeyFactsViewModelFactory by forwarding to KeyFactsViewModel_Factory. Its type fits
 * KeyFactsFragment's injected viewModelFactory field.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.keyfacts;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class KeyFactsViewModel_IKeyFactsViewModelFactory_Impl implements KeyFactsViewModel.IKeyFactsViewModelFactory {
  private final KeyFactsViewModel_Factory delegateFactory;

  KeyFactsViewModel_IKeyFactsViewModelFactory_Impl(KeyFactsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KeyFactsViewModel create(String key) {
    // Each create call builds a new view model for the given key.
    return delegateFactory.get(key);
  }
}
