/*
 * Builds CentralLanguageServiceProvider objects for Dagger from a GetAuthorizedService, an
 * IGrpcUseCase and an IIPAXConfigurationRepository, each taken from its own Provider. get resolves
 * the three in that order and delegates to newInstance, the single constructor call; nothing is
 * cached, so each get returns a new object.
 */
package com.pelvonex.centralLanguage.data.service;

import com.pelvonex.backend.ipax.GetAuthorizedService;
import com.pelvonex.backend.ipax.IGrpcUseCase;
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository;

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
public final class CentralLanguageServiceProvider_Factory implements Factory<CentralLanguageServiceProvider> {
  // Holds the Provider for GetAuthorizedService; it is a different object from the
  // CentralLanguageServiceProvider this factory produces.
  private final Provider<GetAuthorizedService> serviceProvider;

  private final Provider<IGrpcUseCase> grpcUseCaseProvider;

  private final Provider<IIPAXConfigurationRepository> repositoryProvider;

  public CentralLanguageServiceProvider_Factory(Provider<GetAuthorizedService> serviceProvider,
      Provider<IGrpcUseCase> grpcUseCaseProvider,
      Provider<IIPAXConfigurationRepository> repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.grpcUseCaseProvider = grpcUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CentralLanguageServiceProvider get() {
    return newInstance(serviceProvider.get(), grpcUseCaseProvider.get(), repositoryProvider.get());
  }

  public static CentralLanguageServiceProvider newInstance(
      GetAuthorizedService service, IGrpcUseCase grpcUseCase,
      IIPAXConfigurationRepository repository) {
    return new CentralLanguageServiceProvider(service, grpcUseCase, repository);
  }
}
