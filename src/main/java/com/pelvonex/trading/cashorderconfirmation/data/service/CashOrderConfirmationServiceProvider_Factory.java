/*
 * Creates CashOrderConfirmationServiceProvider for Dagger from three providers: the
 * authorized-service lookup, the gRPC use case and the IPAX configuration repository. The
 * constructor just stores them. get() resolves all three at call time and forwards them to the
 * static newInstance, which invokes the service provider's constructor with the arguments in the
 * same order.
 */
package com.pelvonex.trading.cashorderconfirmation.data.service;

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
public final class CashOrderConfirmationServiceProvider_Factory implements Factory<CashOrderConfirmationServiceProvider> {
  private final Provider<GetAuthorizedService> getAuthorizedServiceProvider;

  private final Provider<IGrpcUseCase> grpcUseCaseProvider;

  private final Provider<IIPAXConfigurationRepository> configurationRepositoryProvider;

  public CashOrderConfirmationServiceProvider_Factory(Provider<GetAuthorizedService> getAuthorizedServiceProvider, Provider<IGrpcUseCase> grpcUseCaseProvider, Provider<IIPAXConfigurationRepository> configurationRepositoryProvider) {
    this.getAuthorizedServiceProvider = getAuthorizedServiceProvider;
    this.grpcUseCaseProvider = grpcUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public CashOrderConfirmationServiceProvider get() {
    // All three dependencies are resolved on every call. Any caching comes only from the bindings
    // behind these providers.
    return newInstance(getAuthorizedServiceProvider.get(), grpcUseCaseProvider.get(), configurationRepositoryProvider.get());
  }

  /**
   * Static, so it can build a service provider directly from already-resolved dependencies without
   * going through Provider objects.
   */
  public static CashOrderConfirmationServiceProvider newInstance(
      GetAuthorizedService getAuthorizedService, IGrpcUseCase grpcUseCase,
      IIPAXConfigurationRepository configurationRepository) {
    return new CashOrderConfirmationServiceProvider(getAuthorizedService, grpcUseCase, configurationRepository);
  }
}
