/*
 * Supplies RecurringPaymentsServiceProvider instances through Dagger's Factory interface. get()
 * resolves three stored providers, for the gRPC use case, the IPAX configuration repository and
 * the authorized-service helper. It passes the values to newInstance, which calls the constructor
 * with them in that order.
 */
package com.pelvonex.paymentsNetwork.data.service.recurringPayments;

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
public final class RecurringPaymentsServiceProvider_Factory implements Factory<RecurringPaymentsServiceProvider> {
  /**
   * The three providers stay unresolved until get() runs. They line up with the constructor's
   * parameters.
   */
  private Provider<IGrpcUseCase> grpcUseCaseProvider;

  private Provider<IIPAXConfigurationRepository> configurationRepositoryProvider;

  private Provider<GetAuthorizedService> authorizedServiceProvider;

  @Override
  public RecurringPaymentsServiceProvider get() {
    // Resolves the dependencies in the order use case, configuration repository, authorized
    // service. Each call asks every provider again.
    return newInstance(grpcUseCaseProvider.get(), configurationRepositoryProvider.get(), authorizedServiceProvider.get());
  }

  /**
   * Builds the recurring-payments service provider from dependencies the caller has already
   * resolved.
   */
  public static RecurringPaymentsServiceProvider newInstance(IGrpcUseCase grpcUseCase,
      IIPAXConfigurationRepository configurationRepository,
      GetAuthorizedService authorizedService) {
    return new RecurringPaymentsServiceProvider(grpcUseCase, configurationRepository, authorizedService);
  }
}
