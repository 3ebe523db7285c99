/*
 * Supplies ReferFriendServiceProvider instances to Dagger from three dependencies: a
 * GetAuthorizedService, an IGrpcUseCase and an IIPAXConfigurationRepository. The constructor or
 * create() stores the providers. Each get() call resolves all three and passes them to
 * newInstance, which calls the target constructor with them in the same order.
 */
package com.pelvonex.referFriend.data.service;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferFriendServiceProvider_Factory implements Factory<ReferFriendServiceProvider> {
  private Provider<GetAuthorizedService> authorizedServiceProvider;

  private Provider<IGrpcUseCase> grpcUseCaseProvider;

  private Provider<IIPAXConfigurationRepository> configurationRepositoryProvider;

  // Only stores the providers; none is resolved until get() is called.
  public ReferFriendServiceProvider_Factory(Provider<GetAuthorizedService> authorizedServiceProvider,
      Provider<IGrpcUseCase> grpcUseCaseProvider,
      Provider<IIPAXConfigurationRepository> configurationRepositoryProvider) {
    this.authorizedServiceProvider = authorizedServiceProvider;
    this.grpcUseCaseProvider = grpcUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  // Static equivalent of the constructor, taking the same three providers in the same order.
  public static ReferFriendServiceProvider_Factory create(
      Provider<GetAuthorizedService> authorizedServiceProvider,
      Provider<IGrpcUseCase> grpcUseCaseProvider,
      Provider<IIPAXConfigurationRepository> configurationRepositoryProvider) {
    return new ReferFriendServiceProvider_Factory(authorizedServiceProvider, grpcUseCaseProvider, configurationRepositoryProvider);
  }

  // Resolves the dependencies left to right, authorized service first, and builds a new
  // ReferFriendServiceProvider on every call.
  @Override
  public ReferFriendServiceProvider get() {
    return newInstance(authorizedServiceProvider.get(), grpcUseCaseProvider.get(), configurationRepositoryProvider.get());
  }

  // Skips the providers for callers that already hold resolved dependencies.
  public static ReferFriendServiceProvider newInstance(GetAuthorizedService authorizedService,
      IGrpcUseCase grpcUseCase, IIPAXConfigurationRepository configurationRepository) {
    return new ReferFriendServiceProvider(authorizedService, grpcUseCase, configurationRepository);
  }
}
