/*
 * Builds ClosedPositionsServiceProvider objects from three providers: a GetAuthorizedService, an
 * IGrpcUseCase and an IIPAXConfigurationRepository. create wraps the providers in a factory
 * without resolving anything. get() then resolves all three and passes them to newInstance, which
 * calls the constructor, so each get() yields a new object.
 */
package com.pelvonex.portfolio.closedPositions.data.service;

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
public final class ClosedPositionsServiceProvider_Factory implements Factory<ClosedPositionsServiceProvider> {
  private Provider<GetAuthorizedService> serviceProvider;

  private Provider<IGrpcUseCase> grpcUseCaseProvider;

  private Provider<IIPAXConfigurationRepository> repositoryProvider;

  public ClosedPositionsServiceProvider_Factory(Provider<GetAuthorizedService> serviceProvider,
      Provider<IGrpcUseCase> grpcUseCaseProvider,
      Provider<IIPAXConfigurationRepository> repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.grpcUseCaseProvider = grpcUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ClosedPositionsServiceProvider_Factory create(
      Provider<GetAuthorizedService> serviceProvider, Provider<IGrpcUseCase> grpcUseCaseProvider,
      Provider<IIPAXConfigurationRepository> repositoryProvider) {
    return new ClosedPositionsServiceProvider_Factory(serviceProvider, grpcUseCaseProvider, repositoryProvider);
  }

  @Override
  public ClosedPositionsServiceProvider get() {
    // Java evaluates the arguments left to right, so the service is resolved first, then the gRPC
    // use case, then the repository. If any provider throws, no instance is built.
    return newInstance(serviceProvider.get(), grpcUseCaseProvider.get(), repositoryProvider.get());
  }

  public static ClosedPositionsServiceProvider newInstance(GetAuthorizedService service,
      IGrpcUseCase grpcUseCase, IIPAXConfigurationRepository repository) {
    // Lets a caller that already holds the three dependencies build the object without going
    // through any provider.
    return new ClosedPositionsServiceProvider(service, grpcUseCase, repository);
  }
}
