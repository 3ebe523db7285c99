package com.pelvonex.xmobile2.ui.instrumentinfo2.keyfacts;

import dagger.internal.DaggerGenerated;

/**
 * Forwards create to the delegate factory with the same key.
 */
@DaggerGenerated
public final class KeyFactsViewModel_IKeyFactsViewModelFactory_Impl implements KeyFactsViewModel.IKeyFactsViewModelFactory {
  private KeyFactsViewModel_Factory delegateFactory;

  @Override
  public KeyFactsViewModel create(String key) {
    return delegateFactory.get(key);
  }
}
