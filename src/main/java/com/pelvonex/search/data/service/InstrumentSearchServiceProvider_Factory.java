/*
 * Produces InstrumentSearchServiceProvider objects from three dependencies: a
 * GetAuthorizedService, an IGrpcUseCase and the IIPAXConfigurationRepository. Each get resolves
 * the three Providers and forwards the results, in that order, to newInstance, which calls the
 * constructor.
 */
package com.pelvonex.search.data.service;

import com.pelvonex.backend.ipax.GetAuthorizedService;
import com.pelvonex.backend.ipax.IGrpcUseCase;
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class InstrumentSearchServiceProvider_Factory implements Factory<InstrumentSearchServiceProvider> {
  private Provider<GetAuthorizedService> getAuthorizedServiceProvider;

  private Provider<IGrpcUseCase> grpcUseCaseProvider;

  private Provider<IIPAXConfigurationRepository> configurationRepositoryProvider;

  @Override
  public InstrumentSearchServiceProvider get() {
    return newInstance(getAuthorizedServiceProvider.get(), grpcUseCaseProvider.get(), configurationRepositoryProvider.get());
  }

  /**
   * Despite its name, the first parameter holds a resolved GetAuthorizedService, not a Provider,
   * and it goes straight to the constructor.
   */
  public static InstrumentSearchServiceProvider newInstance(
      GetAuthorizedService getAuthorizedServiceProvider, IGrpcUseCase grpcSingleUseCase,
      IIPAXConfigurationRepository ipaxConfigurationRepository) {
    return new InstrumentSearchServiceProvider(getAuthorizedServiceProvider, grpcSingleUseCase, ipaxConfigurationRepository);
  }
}
