/*
 * Supplies MifidServiceProvider objects. get() resolves a GetAuthorizedService, an IGrpcUseCase
 * and an IIPAXConfigurationRepository from their Providers and hands them to newInstance, which
 * calls the constructor. Instance reuse under the Singleton scope metadata is up to the Dagger
 * component; this factory caches nothing.
 */
package com.pelvonex.onboardingCommon.data.data.service.mifid;

import com.pelvonex.backend.ipax.GetAuthorizedService;
import com.pelvonex.backend.ipax.IGrpcUseCase;
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class MifidServiceProvider_Factory implements Factory<MifidServiceProvider> {
  private Provider<GetAuthorizedService> serviceProvider;

  private Provider<IGrpcUseCase> grpcUseCaseProvider;

  private Provider<IIPAXConfigurationRepository> configurationRepositoryProvider;

  @Override
  public MifidServiceProvider get() {
    // The three lookups run left to right; an exception from any of them means no
    // MifidServiceProvider is created.
    return newInstance(serviceProvider.get(), grpcUseCaseProvider.get(), configurationRepositoryProvider.get());
  }

  public static MifidServiceProvider newInstance(GetAuthorizedService service,
      IGrpcUseCase grpcUseCase, IIPAXConfigurationRepository configurationRepository) {
    return new MifidServiceProvider(service, grpcUseCase, configurationRepository);
  }
}
