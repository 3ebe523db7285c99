/*
 * Assembles CashOperationsServiceProvider from three collaborators: a GetAuthorizedService, an
 * IGrpcUseCase and an IIPAXConfigurationRepository. The constructor only stores their providers,
 * so building the factory resolves none of them; they are requested only when get() runs.
 */
package com.pelvonex.portfolio.cashOperations.data.service;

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
public final class CashOperationsServiceProvider_Factory implements Factory<CashOperationsServiceProvider> {
  private final Provider<GetAuthorizedService> authorizedServiceProvider;

  private final Provider<IGrpcUseCase> grpcUseCaseProvider;

  private final Provider<IIPAXConfigurationRepository> configurationRepositoryProvider;

  public CashOperationsServiceProvider_Factory(
      Provider<GetAuthorizedService> authorizedServiceProvider,
      Provider<IGrpcUseCase> grpcUseCaseProvider,
      Provider<IIPAXConfigurationRepository> configurationRepositoryProvider) {
    this.authorizedServiceProvider = authorizedServiceProvider;
    this.grpcUseCaseProvider = grpcUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public CashOperationsServiceProvider get() {
    // Arguments are fetched in the order authorized service, gRPC use case, configuration
    // repository, matching newInstance's parameters; because no scope is recorded, each call
    // yields a new service provider.
    return newInstance(authorizedServiceProvider.get(), grpcUseCaseProvider.get(), configurationRepositoryProvider.get());
  }

  /**
   * Static entry point that bypasses the providers for callers that already hold the three
   * objects.
   */
  public static CashOperationsServiceProvider newInstance(GetAuthorizedService authorizedService,
      IGrpcUseCase grpcUseCase, IIPAXConfigurationRepository configurationRepository) {
    return new CashOperationsServiceProvider(authorizedService, grpcUseCase, configurationRepository);
  }
}
