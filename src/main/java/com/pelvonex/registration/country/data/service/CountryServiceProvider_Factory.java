/*
 * Creates CountryServiceProvider objects from a GetService and an IIPAXConfigurationRepository.
 * Both create() and the public constructor build the factory from the two providers. Each get()
 * resolves both, service first, and passes them to the constructor through newInstance.
 */
package com.pelvonex.registration.country.data.service;

import com.pelvonex.backend.ipax.GetService;
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only metadata here: get() builds a new object on each call, and keeping one
 * shared instance is up to the component that owns this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CountryServiceProvider_Factory implements Factory<CountryServiceProvider> {
  private Provider<GetService> serviceProvider;

  private Provider<IIPAXConfigurationRepository> repositoryProvider;

  public CountryServiceProvider_Factory(Provider<GetService> serviceProvider,
      Provider<IIPAXConfigurationRepository> repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static CountryServiceProvider_Factory create(Provider<GetService> serviceProvider,
      Provider<IIPAXConfigurationRepository> repositoryProvider) {
    return new CountryServiceProvider_Factory(serviceProvider, repositoryProvider);
  }

  @Override
  public CountryServiceProvider get() {
    return newInstance(serviceProvider.get(), repositoryProvider.get());
  }

  public static CountryServiceProvider newInstance(GetService service,
      IIPAXConfigurationRepository repository) {
    return new CountryServiceProvider(service, repository);
  }
}
