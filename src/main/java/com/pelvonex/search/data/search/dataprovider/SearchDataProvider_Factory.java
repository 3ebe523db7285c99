/*
 * Builds SearchDataProvider objects for the dependency graph: the factory holds a Provider of the
 * search service, and each get pulls a service from it and passes it to the static newInstance,
 * which calls the constructor.
 */
package com.pelvonex.search.data.search.dataprovider;

import com.pelvonex.search.data.service.IInstrumentSearchServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SearchDataProvider_Factory implements Factory<SearchDataProvider> {
  private Provider<IInstrumentSearchServiceProvider> serviceProvider;

  public SearchDataProvider_Factory(Provider<IInstrumentSearchServiceProvider> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SearchDataProvider get() {
    // A service is requested from the provider on every call, so whether providers share one
    // instance depends on how that provider is scoped.
    return newInstance(serviceProvider.get());
  }

  public static SearchDataProvider_Factory create(
      Provider<IInstrumentSearchServiceProvider> serviceProvider) {
    return new SearchDataProvider_Factory(serviceProvider);
  }

  public static SearchDataProvider newInstance(IInstrumentSearchServiceProvider service) {
    return new SearchDataProvider(service);
  }
}
