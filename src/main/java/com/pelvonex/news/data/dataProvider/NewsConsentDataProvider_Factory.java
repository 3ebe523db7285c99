/*
 * Supplies NewsConsentDataProvider objects to Dagger. It stores providers for the news service
 * provider and the consent mapper, and each get() resolves both and passes them to newInstance,
 * which constructs a new data provider. The static create method builds this factory from the same
 * two providers.
 */
package com.pelvonex.news.data.dataProvider;

import com.pelvonex.news.data.mapper.NewsConsentsMapper;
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
public final class NewsConsentDataProvider_Factory implements Factory<NewsConsentDataProvider> {
  // Set only in the constructor, then read in get() on every call.
  private Provider<INewsServiceProvider> providerProvider;

  private Provider<NewsConsentsMapper> mapperProvider;

  public NewsConsentDataProvider_Factory(Provider<INewsServiceProvider> providerProvider,
      Provider<NewsConsentsMapper> mapperProvider) {
    this.providerProvider = providerProvider;
    this.mapperProvider = mapperProvider;
  }

  // Equivalent to calling the constructor; it keeps the service provider first and the mapper
  // second.
  public static NewsConsentDataProvider_Factory create(
      Provider<INewsServiceProvider> providerProvider,
      Provider<NewsConsentsMapper> mapperProvider) {
    return new NewsConsentDataProvider_Factory(providerProvider, mapperProvider);
  }

  @Override
  public NewsConsentDataProvider get() {
    // The service provider is resolved before the mapper, and both are resolved again on each
    // call.
    return newInstance(providerProvider.get(), mapperProvider.get());
  }

  // Builds the data provider from already-resolved dependencies; every call returns a new
  // instance.
  public static NewsConsentDataProvider newInstance(INewsServiceProvider provider,
      NewsConsentsMapper mapper) {
    return new NewsConsentDataProvider(provider, mapper);
  }
}
