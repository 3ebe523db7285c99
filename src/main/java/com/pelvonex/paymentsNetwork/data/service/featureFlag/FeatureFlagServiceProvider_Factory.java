/*
 * Supplies FeatureFlagServiceProvider instances through Dagger's Factory interface. get() resolves
 * the gRPC use case, the IPAX configuration repository and the authorized-service helper from
 * stored providers. It passes them to newInstance, which calls the constructor in that order.
 */
package com.pelvonex.paymentsNetwork.data.service.featureFlag;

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
  /**
   * The three providers are read only inside get(). They match the constructor's parameters one
   * for one.
   */
  private Provider<IGrpcUseCase> grpcUseCaseProvider;

  private Provider<IIPAXConfigurationRepository> configurationRepositoryProvider;

  private Provider<GetAuthorizedService> authorizedServiceProvider;

  @Override
  public FeatureFlagServiceProvider get() {
    // Resolves the dependencies in the constructor's order: use case, configuration repository,
    // authorized service.
    return newInstance(grpcUseCaseProvider.get(), configurationRepositoryProvider.get(), authorizedServiceProvider.get());
  }

  /**
   * Builds the feature-flag service provider from values the caller has already resolved.
   */
  public static FeatureFlagServiceProvider newInstance(IGrpcUseCase grpcUseCase,
      IIPAXConfigurationRepository configurationRepository,
      GetAuthorizedService authorizedService) {
    return new FeatureFlagServiceProvider(grpcUseCase, configurationRepository, authorizedService);
  }
}
