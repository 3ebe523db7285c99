/*
 * Builds RegistrationServiceProvider from a GetService and an IIPAXConfigurationRepository. These
 * are read from two providers in that order and passed straight to the constructor through
 * newInstance. The Singleton scope metadata marks the binding as scoped and leaves the
 * single-instance caching to the component.
 */
package com.pelvonex.registration.register.data.service;

import com.pelvonex.backend.ipax.GetService;
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RegistrationServiceProvider_Factory implements Factory<RegistrationServiceProvider> {
  private Provider<GetService> serviceProvider;

  private Provider<IIPAXConfigurationRepository> repositoryProvider;

  @Override
  public RegistrationServiceProvider get() {
    // The providers are queried on every call, and this class holds no cached result.
    return newInstance(serviceProvider.get(), repositoryProvider.get());
  }

  public static RegistrationServiceProvider newInstance(GetService service,
      IIPAXConfigurationRepository repository) {
    return new RegistrationServiceProvider(service, repository);
  }
}
