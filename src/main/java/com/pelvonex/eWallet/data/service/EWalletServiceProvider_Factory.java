/*
 * Creates EWalletServiceProvider objects for Dagger from three dependencies: a
 * GetAuthorizedService, an IGrpcUseCase and an IIPAXConfigurationRepository. Their providers are
 * fixed by the constructor or by create. Each get call resolves all three left to right and passes
 * them to newInstance, which forwards them unchanged to the EWalletServiceProvider constructor.
 */
package com.pelvonex.eWallet.data.service;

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
public final class EWalletServiceProvider_Factory implements Factory<EWalletServiceProvider> {
  private Provider<GetAuthorizedService> getAuthorizedServiceProvider;

  private Provider<IGrpcUseCase> grpcUseCaseProvider;

  private Provider<IIPAXConfigurationRepository> repositoryProvider;

  public EWalletServiceProvider_Factory(Provider<GetAuthorizedService> getAuthorizedServiceProvider,
      Provider<IGrpcUseCase> grpcUseCaseProvider,
      Provider<IIPAXConfigurationRepository> repositoryProvider) {
    this.getAuthorizedServiceProvider = getAuthorizedServiceProvider;
    this.grpcUseCaseProvider = grpcUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static EWalletServiceProvider_Factory create(
      Provider<GetAuthorizedService> getAuthorizedServiceProvider,
      Provider<IGrpcUseCase> grpcUseCaseProvider,
      Provider<IIPAXConfigurationRepository> repositoryProvider) {
    return new EWalletServiceProvider_Factory(getAuthorizedServiceProvider, grpcUseCaseProvider,
        repositoryProvider);
  }

  @Override
  public EWalletServiceProvider get() {
    // Every provider is queried again on each call. Any sharing of the three dependencies between
    // instances comes from how those Providers are bound, not from this factory.
    return newInstance(getAuthorizedServiceProvider.get(), grpcUseCaseProvider.get(),
        repositoryProvider.get());
  }

  /**
   * The argument order must match the EWalletServiceProvider constructor. All three types differ,
   * so a mismatch fails to compile.
   */
  public static EWalletServiceProvider newInstance(GetAuthorizedService getAuthorizedService,
      IGrpcUseCase grpcUseCase, IIPAXConfigurationRepository repository) {
    return new EWalletServiceProvider(getAuthorizedService, grpcUseCase, repository);
  }
}
