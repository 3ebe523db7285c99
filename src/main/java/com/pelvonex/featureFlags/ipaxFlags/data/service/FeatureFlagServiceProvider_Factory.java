/*
 * Creates FeatureFlagServiceProvider from three dependencies: a GetAuthorizedService, an
 * IGrpcUseCase and an IIPAXConfigurationRepository. All three are held behind Providers and
 * resolved in declaration order on each get(). newInstance then passes them to the constructor, so
 * every call produces a new service provider.
 */
package com.pelvonex.featureFlags.ipaxFlags.data.service;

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
public final class FeatureFlagServiceProvider_Factory implements Factory<FeatureFlagServiceProvider> {
  private final Provider<GetAuthorizedService> authorizedServiceProvider;

  private final Provider<IGrpcUseCase> grpcUseCaseProvider;

  private final Provider<IIPAXConfigurationRepository> configurationRepositoryProvider;

  public FeatureFlagServiceProvider_Factory(
      Provider<GetAuthorizedService> authorizedServiceProvider,
      Provider<IGrpcUseCase> grpcUseCaseProvider,
      Provider<IIPAXConfigurationRepository> configurationRepositoryProvider) {
    this.authorizedServiceProvider = authorizedServiceProvider;
    this.grpcUseCaseProvider = grpcUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public FeatureFlagServiceProvider get() {
    // If any Provider throws, no FeatureFlagServiceProvider is created and the exception reaches
    // the caller of get(); Providers later in the argument list are then not queried.
    return newInstance(authorizedServiceProvider.get(), grpcUseCaseProvider.get(), configurationRepositoryProvider.get());
  }

  public static FeatureFlagServiceProvider newInstance(GetAuthorizedService authorizedService,
      IGrpcUseCase grpcUseCase, IIPAXConfigurationRepository configurationRepository) {
    return new FeatureFlagServiceProvider(authorizedService, grpcUseCase, configurationRepository);
  }
}
