/*
 * Creates SearchRepository objects: create wraps a Provider of the data provider, and each get
 * resolves that provider and passes the result to newInstance. Callers that already hold a data
 * provider can use newInstance directly.
 */
package com.pelvonex.search.data.search.repo;

import com.pelvonex.search.data.search.dataprovider.ISearchDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private Provider<ISearchDataProvider> dataProvider;

  public SearchRepository_Factory(Provider<ISearchDataProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public SearchRepository get() {
    // Nothing is cached here, so each call yields a new repository.
    return newInstance(dataProvider.get());
  }

  public static SearchRepository_Factory create(Provider<ISearchDataProvider> dataProvider) {
    return new SearchRepository_Factory(dataProvider);
  }

  public static SearchRepository newInstance(ISearchDataProvider dataProvider) {
    return new SearchRepository(dataProvider);
  }
}
