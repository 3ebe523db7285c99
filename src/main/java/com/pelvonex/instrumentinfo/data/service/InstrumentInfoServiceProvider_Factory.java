/*
 * Builds InstrumentInfoServiceProvider objects for Dagger from three backend dependencies:
 * GetAuthorizedService, an IGrpcUseCase and the IIPAXConfigurationRepository. The constructor and
 * the static create() only store the three Providers. get() resolves them and passes the results
 * to newInstance() in the order the service provider's constructor takes them. Callers that
 * already hold the concrete objects can call newInstance() directly and skip the Providers.
 */
package com.pelvonex.instrumentinfo.data.service;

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
public final class InstrumentInfoServiceProvider_Factory implements Factory<InstrumentInfoServiceProvider> {
  private final Provider<GetAuthorizedService> serviceProvider;

  private final Provider<IGrpcUseCase> grpcUseCaseProvider;

  private final Provider<IIPAXConfigurationRepository> repositoryProvider;

  public InstrumentInfoServiceProvider_Factory(Provider<GetAuthorizedService> serviceProvider, Provider<IGrpcUseCase> grpcUseCaseProvider, Provider<IIPAXConfigurationRepository> repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.grpcUseCaseProvider = grpcUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InstrumentInfoServiceProvider get() {
    // Resolves the authorized service, the gRPC use case and the configuration repository in that
    // order, once each per call, and returns a new service provider every time.
    return newInstance(serviceProvider.get(), grpcUseCaseProvider.get(), repositoryProvider.get());
  }

  public static InstrumentInfoServiceProvider newInstance(GetAuthorizedService service,
      IGrpcUseCase grpcUseCase, IIPAXConfigurationRepository repository) {
    return new InstrumentInfoServiceProvider(service, grpcUseCase, repository);
  }

  public static InstrumentInfoServiceProvider_Factory create(Provider<GetAuthorizedService> serviceProvider, Provider<IGrpcUseCase> grpcUseCaseProvider, Provider<IIPAXConfigurationRepository> repositoryProvider) {
    return new InstrumentInfoServiceProvider_Factory(serviceProvider, grpcUseCaseProvider, repositoryProvider);
  }
}
