/*
 * Creates a CarouselServiceProvider from a GetService and an IIPAXConfigurationRepository, reading
 * both providers each time get runs.
 */
package com.pelvonex.registration.carousel.data.service;

import com.pelvonex.backend.ipax.GetService;
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarouselServiceProvider_Factory implements Factory<CarouselServiceProvider> {
  /**
   * serviceProvider yields the GetService passed as the first constructor argument, and
   * repositoryProvider yields the configuration repository passed as the second.
   */
  private final Provider<GetService> serviceProvider;

  private final Provider<IIPAXConfigurationRepository> repositoryProvider;

  public CarouselServiceProvider_Factory(Provider<GetService> serviceProvider,
      Provider<IIPAXConfigurationRepository> repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CarouselServiceProvider get() {
    return newInstance(serviceProvider.get(), repositoryProvider.get());
  }

  /**
   * Builds a new instance on every call with no checks on its arguments, so null values reach the
   * constructor unchanged.
   */
  public static CarouselServiceProvider newInstance(GetService service,
      IIPAXConfigurationRepository repository) {
    return new CarouselServiceProvider(service, repository);
  }
}
