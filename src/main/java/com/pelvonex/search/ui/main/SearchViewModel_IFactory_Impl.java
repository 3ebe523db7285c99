/*
 * Implements SearchViewModel.IFactory by passing the caller's IpaxExecutor to
 * SearchViewModel_Factory.get, which adds the provided dependencies.
 */
package com.pelvonex.search.ui.main;

import com.pelvonex.backend.ipax.IpaxExecutor;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SearchViewModel_IFactory_Impl implements SearchViewModel.IFactory {
  private SearchViewModel_Factory delegateFactory;

  @Override
  public SearchViewModel create(IpaxExecutor ipaxExecutor) {
    return delegateFactory.get(ipaxExecutor);
  }
}
