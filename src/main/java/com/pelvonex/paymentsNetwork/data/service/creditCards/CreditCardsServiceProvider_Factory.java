/*
 * Supplies CreditCardsServiceProvider instances through Dagger's Factory interface. The factory
 * keeps providers for the three dependencies: the gRPC use case, the IPAX configuration repository
 * and the authorized-service helper. get() resolves all three and passes them to newInstance,
 * which calls the service provider constructor. create wraps the providers in a new factory, and
 * newInstance builds the service provider from values already in hand.
 */
package com.pelvonex.paymentsNetwork.data.service.creditCards;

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
public final class CreditCardsServiceProvider_Factory implements Factory<CreditCardsServiceProvider> {
  /**
   * Provider of the gRPC use case that the service provider is built with.
   */
  private Provider<IGrpcUseCase> grpcUseCaseProvider;

  /**
   * Provider of the IPAX configuration repository, the second constructor argument.
   */
  private Provider<IIPAXConfigurationRepository> configurationRepositoryProvider;

  /**
   * Provider of the authorized-service helper, the third constructor argument.
   */
  private Provider<GetAuthorizedService> authorizedServiceProvider;

  public CreditCardsServiceProvider_Factory(Provider<IGrpcUseCase> grpcUseCaseProvider,
      Provider<IIPAXConfigurationRepository> configurationRepositoryProvider,
      Provider<GetAuthorizedService> authorizedServiceProvider) {
    // Only stores the providers. Nothing is resolved until get() is called.
    this.grpcUseCaseProvider = grpcUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.authorizedServiceProvider = authorizedServiceProvider;
  }

  @Override
  public CreditCardsServiceProvider get() {
    // Resolves the three dependencies in the constructor's argument order. Each call asks every
    // provider again.
    return newInstance(grpcUseCaseProvider.get(), configurationRepositoryProvider.get(), authorizedServiceProvider.get());
  }

  /**
   * Static form of the constructor. It takes the same providers in the same order.
   */
  public static CreditCardsServiceProvider_Factory create(
      Provider<IGrpcUseCase> grpcUseCaseProvider,
      Provider<IIPAXConfigurationRepository> configurationRepositoryProvider,
      Provider<GetAuthorizedService> authorizedServiceProvider) {
    return new CreditCardsServiceProvider_Factory(grpcUseCaseProvider, configurationRepositoryProvider, authorizedServiceProvider);
  }

  /**
   * Builds the service provider directly from resolved dependencies, with no providers involved.
   */
  public static CreditCardsServiceProvider newInstance(IGrpcUseCase grpcUseCase,
      IIPAXConfigurationRepository configurationRepository,
      GetAuthorizedService authorizedService) {
    return new CreditCardsServiceProvider(grpcUseCase, configurationRepository, authorizedService);
  }
}
