/*
 * Supplies PaymentsServiceProvider instances through Dagger's Factory interface. get() resolves
 * three stored providers, for the gRPC use case, the IPAX configuration repository and the
 * authorized-service helper. It forwards the results to newInstance, which passes them to the
 * constructor in that order.
 */
package com.pelvonex.paymentsNetwork.data.service.payments;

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
public final class PaymentsServiceProvider_Factory implements Factory<PaymentsServiceProvider> {
  /**
   * The providers are resolved only inside get(), one for each constructor parameter.
   */
  private Provider<IGrpcUseCase> grpcUseCaseProvider;

  private Provider<IIPAXConfigurationRepository> configurationRepositoryProvider;

  private Provider<GetAuthorizedService> authorizedServiceProvider;

  @Override
  public PaymentsServiceProvider get() {
    // Resolves use case, configuration repository and authorized service in the constructor's
    // argument order.
    return newInstance(grpcUseCaseProvider.get(), configurationRepositoryProvider.get(), authorizedServiceProvider.get());
  }

  /**
   * Builds the payments service provider directly from resolved dependencies.
   */
  public static PaymentsServiceProvider newInstance(IGrpcUseCase grpcUseCase,
      IIPAXConfigurationRepository configurationRepository,
      GetAuthorizedService authorizedService) {
    return new PaymentsServiceProvider(grpcUseCase, configurationRepository, authorizedService);
  }
}
