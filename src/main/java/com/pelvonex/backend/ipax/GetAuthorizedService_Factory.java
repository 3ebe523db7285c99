/*
 * Creates GetAuthorizedService for a gRPC stub type T by resolving four dependencies and passing
 * them to the constructor in this order: an access-token use case, a GetService for the same T, a
 * debug flag and the IPAX configuration repository.
 */
package com.pelvonex.backend.ipax;

import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository;
import com.pelvonex.utils.buildConfig.IIsDebug;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.grpc.stub.AbstractStub;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAuthorizedService_Factory<T extends AbstractStub<T>> implements Factory<GetAuthorizedService<T>> {
  private Provider<IGrpcAccessTokenUseCase> accessTokenUseCaseProvider;

  private Provider<GetService<T>> getServiceProvider;

  private Provider<IIsDebug> debugProvider;

  private Provider<IIPAXConfigurationRepository> repositoryProvider;

  @Override
  public GetAuthorizedService<T> get() {
    // Providers are read left to right on every call, and nothing is cached here, so each get()
    // yields a new GetAuthorizedService.
    return newInstance(accessTokenUseCaseProvider.get(), getServiceProvider.get(), debugProvider.get(), repositoryProvider.get());
  }

  public static <T extends AbstractStub<T>> GetAuthorizedService<T> newInstance(
      IGrpcAccessTokenUseCase accessTokenUseCase, GetService<T> getService, IIsDebug debug,
      IIPAXConfigurationRepository repository) {
    return new GetAuthorizedService<T>(accessTokenUseCase, getService, debug, repository);
  }
}
