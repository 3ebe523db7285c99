/*
 * Creates MfaServiceProvider objects for Dagger from three providers: a GetAuthorizedService, an
 * IGrpcUseCase and an IIPAXConfigurationRepository. get() asks each provider once, in that order,
 * and passes the three results to newInstance. newInstance calls the constructor with the same
 * argument order. No object is kept between calls.
 */
package com.pelvonex.authenticationCommon.data.service.mfaState;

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
public final class MfaServiceProvider_Factory implements Factory<MfaServiceProvider> {
  private Provider<GetAuthorizedService> serviceProvider;

  private Provider<IGrpcUseCase> grpcUseCaseProvider;

  private Provider<IIPAXConfigurationRepository> repositoryProvider;

  public MfaServiceProvider_Factory(Provider<GetAuthorizedService> serviceProvider,
      Provider<IGrpcUseCase> grpcUseCaseProvider,
      Provider<IIPAXConfigurationRepository> repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.grpcUseCaseProvider = grpcUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MfaServiceProvider get() {
    return newInstance(serviceProvider.get(), grpcUseCaseProvider.get(), repositoryProvider.get());
  }

  /**
   * Takes the three dependencies directly, so code outside the graph can build the provider
   * without Provider wrappers.
   */
  public static MfaServiceProvider newInstance(GetAuthorizedService service,
      IGrpcUseCase grpcUseCase, IIPAXConfigurationRepository repository) {
    return new MfaServiceProvider(service, grpcUseCase, repository);
  }
}
