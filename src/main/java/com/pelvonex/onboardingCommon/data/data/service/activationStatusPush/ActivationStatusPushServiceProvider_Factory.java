/*
 * Supplies ActivationStatusPushServiceProvider objects built from a GetAuthorizedService, an
 * IGrpcUseCase and an IIPAXConfigurationRepository, each reached through a Provider. The static
 * create() only stores the Providers. get() resolves all three and forwards them to newInstance,
 * which invokes the constructor. The javax.inject.Singleton scope metadata tells the Dagger
 * component to hold a single instance; this factory keeps no copy and returns a new object
 * whenever get() is called.
 */
package com.pelvonex.onboardingCommon.data.data.service.activationStatusPush;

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
public final class ActivationStatusPushServiceProvider_Factory implements Factory<ActivationStatusPushServiceProvider> {
  // The Providers are kept unresolved; each is asked for a value only inside get().
  private Provider<GetAuthorizedService> serviceProvider;

  private Provider<IGrpcUseCase> grpcUseCaseProvider;

  private Provider<IIPAXConfigurationRepository> configurationRepositoryProvider;

  public ActivationStatusPushServiceProvider_Factory(Provider<GetAuthorizedService> serviceProvider,
      Provider<IGrpcUseCase> grpcUseCaseProvider,
      Provider<IIPAXConfigurationRepository> configurationRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.grpcUseCaseProvider = grpcUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  public static ActivationStatusPushServiceProvider_Factory create(
      Provider<GetAuthorizedService> serviceProvider, Provider<IGrpcUseCase> grpcUseCaseProvider,
      Provider<IIPAXConfigurationRepository> configurationRepositoryProvider) {
    return new ActivationStatusPushServiceProvider_Factory(serviceProvider, grpcUseCaseProvider, configurationRepositoryProvider);
  }

  @Override
  public ActivationStatusPushServiceProvider get() {
    // Arguments are evaluated left to right, so the GetAuthorizedService lookup happens first. A
    // failure in any Provider stops construction and propagates to the caller.
    return newInstance(serviceProvider.get(), grpcUseCaseProvider.get(), configurationRepositoryProvider.get());
  }

  // Static helper that builds the object from already resolved dependencies, skipping the
  // Providers.
  public static ActivationStatusPushServiceProvider newInstance(GetAuthorizedService service,
      IGrpcUseCase grpcUseCase, IIPAXConfigurationRepository configurationRepository) {
    return new ActivationStatusPushServiceProvider(service, grpcUseCase, configurationRepository);
  }
}
