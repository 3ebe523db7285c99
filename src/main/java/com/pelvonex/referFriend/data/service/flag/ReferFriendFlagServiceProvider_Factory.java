/*
 * Supplies ReferFriendFlagServiceProvider objects to Dagger by holding one Provider per
 * constructor argument and resolving all three only when get() runs. get() hands the results to
 * the static newInstance, which is the one place that calls the constructor, so the argument order
 * there must match the constructor. Every get() call builds a fresh instance.
 */
package com.pelvonex.referFriend.data.service.flag;

import com.pelvonex.backend.ipax.GetAuthorizedService;
import com.pelvonex.backend.ipax.IGrpcUseCase;
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ReferFriendFlagServiceProvider_Factory implements Factory<ReferFriendFlagServiceProvider> {
  private final Provider<GetAuthorizedService> authorizedServiceProvider;

  private final Provider<IGrpcUseCase> grpcUseCaseProvider;

  private final Provider<IIPAXConfigurationRepository> configurationRepositoryProvider;

  public ReferFriendFlagServiceProvider_Factory(
      Provider<GetAuthorizedService> authorizedServiceProvider,
      Provider<IGrpcUseCase> grpcUseCaseProvider,
      Provider<IIPAXConfigurationRepository> configurationRepositoryProvider) {
    this.authorizedServiceProvider = authorizedServiceProvider;
    this.grpcUseCaseProvider = grpcUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public ReferFriendFlagServiceProvider get() {
    // Java evaluates arguments left to right, so the authorized service is obtained first, then
    // the gRPC use case, then the configuration repository.
    return newInstance(authorizedServiceProvider.get(), grpcUseCaseProvider.get(), configurationRepositoryProvider.get());
  }

  public static ReferFriendFlagServiceProvider newInstance(GetAuthorizedService authorizedService,
      IGrpcUseCase grpcUseCase, IIPAXConfigurationRepository configurationRepository) {
    return new ReferFriendFlagServiceProvider(authorizedService, grpcUseCase, configurationRepository);
  }
}
