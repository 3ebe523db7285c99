/*
 * Builds MainAccountServiceProvider objects from a GetAuthorizedService, an IGrpcUseCase and an
 * IIPAXConfigurationRepository, each read through its own provider field. get() resolves the three
 * providers in that order and passes the results to newInstance, which only calls the constructor.
 */
package com.pelvonex.retirementAccount.data.service.mainAccount;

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
public final class MainAccountServiceProvider_Factory implements Factory<MainAccountServiceProvider> {
  /**
   * Provider of the authorized-service dependency, passed as the first constructor argument.
   */
  private Provider<GetAuthorizedService> serviceProvider;

  private Provider<IGrpcUseCase> grpcUseCaseProvider;

  private Provider<IIPAXConfigurationRepository> repositoryProvider;

  @Override
  public MainAccountServiceProvider get() {
    // Arguments are evaluated left to right, so the service is fetched before the use case and the
    // repository; an exception from any provider stops construction.
    return newInstance(serviceProvider.get(), grpcUseCaseProvider.get(), repositoryProvider.get());
  }

  public static MainAccountServiceProvider newInstance(GetAuthorizedService service,
      IGrpcUseCase grpcUseCase, IIPAXConfigurationRepository repository) {
    return new MainAccountServiceProvider(service, grpcUseCase, repository);
  }
}
