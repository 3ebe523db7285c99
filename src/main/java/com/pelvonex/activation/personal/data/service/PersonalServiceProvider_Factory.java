/*
 * Supplies PersonalServiceProvider objects from three dependencies: the authorized-service getter,
 * the IPAX configuration repository and the gRPC use case. Each get() takes one value from each
 * provider, in that order, and hands all three to the constructor through newInstance.
 */
package com.pelvonex.activation.personal.data.service;

import com.pelvonex.backend.ipax.GetAuthorizedService;
import com.pelvonex.backend.ipax.IGrpcUseCase;
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope: the component builds this provider once and reuses it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PersonalServiceProvider_Factory implements Factory<PersonalServiceProvider> {
  private Provider<GetAuthorizedService> serviceProvider;

  private Provider<IIPAXConfigurationRepository> repositoryProvider;

  private Provider<IGrpcUseCase> useCaseProvider;

  @Override
  public PersonalServiceProvider get() {
    return newInstance(serviceProvider.get(), repositoryProvider.get(), useCaseProvider.get());
  }

  /**
   * The argument order must match the PersonalServiceProvider constructor: service, then
   * repository, then use case.
   */
  public static PersonalServiceProvider newInstance(GetAuthorizedService service,
      IIPAXConfigurationRepository repository, IGrpcUseCase useCase) {
    return new PersonalServiceProvider(service, repository, useCase);
  }
}
