/*
 * Builds UserDataServiceProvider objects from a GetAuthorizedService, an IGrpcUseCase and an
 * IIPAXConfigurationRepository, each reached through a Provider. The static create() wraps the
 * Providers in a factory. get() resolves all three and passes them to newInstance, which invokes
 * the constructor. The Singleton scope metadata leaves single-instance reuse to the Dagger
 * component; get() itself builds a new object on each call.
 */
package com.pelvonex.onboardingCommon.data.data.service.userData;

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
public final class UserDataServiceProvider_Factory implements Factory<UserDataServiceProvider> {
  // The Providers are held unresolved; lookups happen only when get() runs.
  private Provider<GetAuthorizedService> serviceProvider;

  private Provider<IGrpcUseCase> grpcUseCaseProvider;

  private Provider<IIPAXConfigurationRepository> configurationRepositoryProvider;

  public UserDataServiceProvider_Factory(Provider<GetAuthorizedService> serviceProvider,
      Provider<IGrpcUseCase> grpcUseCaseProvider,
      Provider<IIPAXConfigurationRepository> configurationRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.grpcUseCaseProvider = grpcUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public UserDataServiceProvider get() {
    // Arguments evaluate left to right, so serviceProvider is asked first. If any lookup throws,
    // construction stops and the exception propagates.
    return newInstance(serviceProvider.get(), grpcUseCaseProvider.get(), configurationRepositoryProvider.get());
  }

  // Only stores the three Providers in a new factory; nothing is resolved until get().
  public static UserDataServiceProvider_Factory create(
      Provider<GetAuthorizedService> serviceProvider, Provider<IGrpcUseCase> grpcUseCaseProvider,
      Provider<IIPAXConfigurationRepository> configurationRepositoryProvider) {
    return new UserDataServiceProvider_Factory(serviceProvider, grpcUseCaseProvider, configurationRepositoryProvider);
  }

  // Static, so the object can be built from already resolved dependencies without any Provider.
  public static UserDataServiceProvider newInstance(GetAuthorizedService service,
      IGrpcUseCase grpcUseCase, IIPAXConfigurationRepository configurationRepository) {
    return new UserDataServiceProvider(service, grpcUseCase, configurationRepository);
  }
}
