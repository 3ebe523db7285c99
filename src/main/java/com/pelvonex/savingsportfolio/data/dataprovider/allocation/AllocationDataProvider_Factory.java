/*
 * Builds AllocationDataProvider for Dagger. Each get pulls a service provider and a request
 * factory from the two providers and passes them to newInstance, which calls the constructor
 * directly. The factory keeps no instance, so every get returns a new provider object, sharing
 * dependencies only if the injected providers return shared ones.
 */
package com.pelvonex.savingsportfolio.data.dataprovider.allocation;

import com.pelvonex.savingsportfolio.data.requestfactory.ISavingsPortfolioRequestFactory;
import com.pelvonex.savingsportfolio.data.service.ISavingsPortfolioServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AllocationDataProvider_Factory implements Factory<AllocationDataProvider> {
  private Provider<ISavingsPortfolioServiceProvider> serviceProvider;

  private Provider<ISavingsPortfolioRequestFactory> requestFactoryProvider;

  public AllocationDataProvider_Factory(
      Provider<ISavingsPortfolioServiceProvider> serviceProvider,
      Provider<ISavingsPortfolioRequestFactory> requestFactoryProvider) {
    this.serviceProvider = serviceProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public AllocationDataProvider get() {
    // The argument order matches the constructor: the service provider first, then the request
    // factory.
    return newInstance(serviceProvider.get(), requestFactoryProvider.get());
  }

  /**
   * Static, so it needs no factory state and takes dependencies that are already resolved.
   */
  public static AllocationDataProvider newInstance(ISavingsPortfolioServiceProvider serviceProvider,
      ISavingsPortfolioRequestFactory requestFactory) {
    return new AllocationDataProvider(serviceProvider, requestFactory);
  }
}
