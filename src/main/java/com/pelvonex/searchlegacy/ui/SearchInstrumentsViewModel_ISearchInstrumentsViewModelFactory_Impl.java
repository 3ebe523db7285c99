/*
 * Implements the view model's factory interface by forwarding create(boolean) unchanged to
 * SearchInstrumentsViewModel_Factory. The flag given by the caller reaches the view model
 * constructor, and every other dependency comes from the delegate's providers.
 */
package com.pelvonex.searchlegacy.ui;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchInstrumentsViewModel_ISearchInstrumentsViewModelFactory_Impl implements SearchInstrumentsViewModel.ISearchInstrumentsViewModelFactory {
  private SearchInstrumentsViewModel_Factory delegateFactory;

  SearchInstrumentsViewModel_ISearchInstrumentsViewModelFactory_Impl(
      SearchInstrumentsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchInstrumentsViewModel create(boolean isForSymbolicCrm) {
    return delegateFactory.create(isForSymbolicCrm);
  }
}
