package com.pelvonex.search.data.search.repo;

import com.pelvonex.search.data.search.dataprovider.ISearchDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Returns a fresh SearchRepository per get(), resolving the data provider anew each time rather
 * than holding one instance.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private Provider<ISearchDataProvider> dataProvider;

  @Override
  public SearchRepository get() {
    return newInstance(dataProvider.get());
  }

  public static SearchRepository newInstance(ISearchDataProvider dataProvider) {
    return new SearchRepository(dataProvider);
  }
}
