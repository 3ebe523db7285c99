/*
 * Creates the SearchInstrument use case around a search repository: get resolves the
 * ISearchRepository Provider and newInstance wraps the result, so the use case sees only the
 * repository interface.
 */
package com.pelvonex.search.domain.usecase;

import com.pelvonex.search.data.search.repo.ISearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SearchInstrument_Factory implements Factory<SearchInstrument> {
  private Provider<ISearchRepository> repositoryProvider;

  @Override
  public SearchInstrument get() {
    return newInstance(repositoryProvider.get());
  }

  public static SearchInstrument newInstance(ISearchRepository repository) {
    return new SearchInstrument(repository);
  }
}
