/*
 * Creates CountryDataProvider objects from two dependencies, a country service provider and a
 * country request factory. The providers are captured once, by the constructor or by create().
 * Each get() then resolves both, service first, and passes them to newInstance, which calls the
 * constructor.
 */
package com.pelvonex.registration.country.data.provider;

import com.pelvonex.registration.country.data.request.ICountryRequestFactory;
import com.pelvonex.registration.country.data.service.ICountryServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountryDataProvider_Factory implements Factory<CountryDataProvider> {
  private Provider<ICountryServiceProvider> serviceProvider;

  private Provider<ICountryRequestFactory> requestFactoryProvider;

  public CountryDataProvider_Factory(Provider<ICountryServiceProvider> serviceProvider,
      Provider<ICountryRequestFactory> requestFactoryProvider) {
    this.serviceProvider = serviceProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  public static CountryDataProvider_Factory create(
      Provider<ICountryServiceProvider> serviceProvider,
      Provider<ICountryRequestFactory> requestFactoryProvider) {
    return new CountryDataProvider_Factory(serviceProvider, requestFactoryProvider);
  }

  @Override
  public CountryDataProvider get() {
    // Both providers are queried on every call, so whether the service provider and request
    // factory are shared is decided by their own bindings, not here.
    return newInstance(serviceProvider.get(), requestFactoryProvider.get());
  }

  public static CountryDataProvider newInstance(ICountryServiceProvider serviceProvider,
      ICountryRequestFactory requestFactory) {
    return new CountryDataProvider(serviceProvider, requestFactory);
  }
}
