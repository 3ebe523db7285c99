/*
 * Supplies NewsDataProvider objects to Dagger from a news service provider and a NewsMapper.
 * create and the constructor both store the two providers; get() resolves each one and hands them
 * to newInstance, which constructs a new NewsDataProvider.
 */
package com.pelvonex.news.data.dataProvider;

import com.pelvonex.news.data.mapper.NewsMapper;
import com.pelvonex.news.data.service.INewsServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsDataProvider_Factory implements Factory<NewsDataProvider> {
  private Provider<INewsServiceProvider> providerProvider;

  private Provider<NewsMapper> mapperProvider;

  public NewsDataProvider_Factory(Provider<INewsServiceProvider> providerProvider,
      Provider<NewsMapper> mapperProvider) {
    this.providerProvider = providerProvider;
    this.mapperProvider = mapperProvider;
  }

  // Static shortcut to the constructor, with the same argument order.
  public static NewsDataProvider_Factory create(Provider<INewsServiceProvider> providerProvider,
      Provider<NewsMapper> mapperProvider) {
    return new NewsDataProvider_Factory(providerProvider, mapperProvider);
  }

  @Override
  public NewsDataProvider get() {
    // Both dependencies are looked up anew each time, service provider first, then mapper.
    return newInstance(providerProvider.get(), mapperProvider.get());
  }

  // Constructs directly from given dependencies, with no providers involved.
  public static NewsDataProvider newInstance(INewsServiceProvider provider, NewsMapper mapper) {
    return new NewsDataProvider(provider, mapper);
  }
}
