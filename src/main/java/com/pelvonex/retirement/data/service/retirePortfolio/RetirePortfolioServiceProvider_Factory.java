/*
 * Creates RetirePortfolioServiceProvider objects from the same three dependency types the offer
 * service provider uses: a GetAuthorizedService, an IGrpcUseCase and an
 * IIPAXConfigurationRepository. The constructor stores the providers. get() resolves them in order
 * and hands them to newInstance, which constructs a new service provider on every call.
 */
package com.pelvonex.retirement.data.service.retirePortfolio;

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
public final class RetirePortfolioServiceProvider_Factory implements Factory<RetirePortfolioServiceProvider> {
  private final Provider<GetAuthorizedService> serviceProvider;

  private final Provider<IGrpcUseCase> grpcUseCaseProvider;

  private final Provider<IIPAXConfigurationRepository> repositoryProvider;

  public RetirePortfolioServiceProvider_Factory(Provider<GetAuthorizedService> serviceProvider, Provider<IGrpcUseCase> grpcUseCaseProvider, Provider<IIPAXConfigurationRepository> repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.grpcUseCaseProvider = grpcUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RetirePortfolioServiceProvider get() {
    // All three providers are asked for a value on each call. Any reuse of the underlying objects
    // depends on those providers, not on this factory.
    return newInstance(serviceProvider.get(), grpcUseCaseProvider.get(), repositoryProvider.get());
  }

  /**
   * The parameters are resolved instances, despite their Provider suffix. Their order matches the
   * RetirePortfolioServiceProvider constructor.
   */
  public static RetirePortfolioServiceProvider newInstance(GetAuthorizedService serviceProvider,
      IGrpcUseCase grpcUseCaseProvider, IIPAXConfigurationRepository repositoryProvider) {
    return new RetirePortfolioServiceProvider(serviceProvider, grpcUseCaseProvider, repositoryProvider);
  }
}
