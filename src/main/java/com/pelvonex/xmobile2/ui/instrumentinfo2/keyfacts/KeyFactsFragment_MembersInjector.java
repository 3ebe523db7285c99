package com.pelvonex.xmobile2.ui.instrumentinfo2.keyfacts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class KeyFactsFragment_MembersInjector implements MembersInjector<KeyFactsFragment> {
  @Override
  public void injectMembers(KeyFactsFragment instance) {
    // No provider is held here; the factory is set through injectViewModelFactory.
    throw new UnsupportedOperationException();
  }

  /**
   * Sets the field directly, so the fragment's viewModelFactory must remain visible to this
   * package.
   */
  public static void injectViewModelFactory(KeyFactsFragment instance,
      KeyFactsViewModel.IKeyFactsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
