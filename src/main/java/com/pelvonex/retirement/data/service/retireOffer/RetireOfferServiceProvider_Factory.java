/*
 * Creates RetireOfferServiceProvider objects from three injected providers: a
 * GetAuthorizedService, an IGrpcUseCase and an IIPAXConfigurationRepository. The constructor only
 * stores the providers. get() resolves all three when it is called and passes them to newInstance,
 * which constructs a new service provider on every call.
 */
package com.pelvonex.retirement.data.service.retireOffer;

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
public final class RetireOfferServiceProvider_Factory implements Factory<RetireOfferServiceProvider> {
  private final Provider<GetAuthorizedService> serviceProvider;

  private final Provider<IGrpcUseCase> grpcUseCaseProvider;

  private final Provider<IIPAXConfigurationRepository> repositoryProvider;

  public RetireOfferServiceProvider_Factory(Provider<GetAuthorizedService> serviceProvider, Provider<IGrpcUseCase> grpcUseCaseProvider, Provider<IIPAXConfigurationRepository> repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.grpcUseCaseProvider = grpcUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RetireOfferServiceProvider get() {
    // Resolution happens here rather than in the constructor, so building the factory never
    // touches the dependencies themselves.
    return newInstance(serviceProvider.get(), grpcUseCaseProvider.get(), repositoryProvider.get());
  }

  /**
   * Despite their Provider suffix, these parameters hold resolved instances, not Provider
   * wrappers. The order matches the constructor call below.
   */
  public static RetireOfferServiceProvider newInstance(GetAuthorizedService serviceProvider,
      IGrpcUseCase grpcUseCaseProvider, IIPAXConfigurationRepository repositoryProvider) {
    return new RetireOfferServiceProvider(serviceProvider, grpcUseCaseProvider, repositoryProvider);
  }
}
