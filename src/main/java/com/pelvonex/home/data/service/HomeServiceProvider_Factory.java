/*
 * Builds HomeServiceProvider from an authorized-service getter, a gRPC use case and the IPAX
 * configuration repository. The three providers are stored at construction and resolved only when
 * get() is called, then handed to newInstance.
 */
package com.pelvonex.home.data.service;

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
public final class HomeServiceProvider_Factory implements Factory<HomeServiceProvider> {
  /**
   * Stored as a Provider so the authorized service is obtained per get() call, not when the
   * factory is created.
   */
  private final Provider<GetAuthorizedService> authorizedServiceProvider;

  private final Provider<IGrpcUseCase> grpcUseCaseProvider;

  private final Provider<IIPAXConfigurationRepository> configurationRepositoryProvider;

  public HomeServiceProvider_Factory(Provider<GetAuthorizedService> authorizedServiceProvider,
      Provider<IGrpcUseCase> grpcUseCaseProvider,
      Provider<IIPAXConfigurationRepository> configurationRepositoryProvider) {
    this.authorizedServiceProvider = authorizedServiceProvider;
    this.grpcUseCaseProvider = grpcUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public HomeServiceProvider get() {
    // Arguments are evaluated left to right, so the authorized service, gRPC use case and
    // configuration repository are resolved in that order. Each call yields a new
    // HomeServiceProvider.
    return newInstance(authorizedServiceProvider.get(), grpcUseCaseProvider.get(), configurationRepositoryProvider.get());
  }

  /**
   * Parameter order matches the HomeServiceProvider constructor; callers with ready dependencies
   * can use this directly.
   */
  public static HomeServiceProvider newInstance(GetAuthorizedService authorizedService,
      IGrpcUseCase grpcUseCase, IIPAXConfigurationRepository configurationRepository) {
    return new HomeServiceProvider(authorizedService, grpcUseCase, configurationRepository);
  }
}
