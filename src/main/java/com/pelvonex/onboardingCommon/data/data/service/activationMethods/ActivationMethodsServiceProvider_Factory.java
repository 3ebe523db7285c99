/*
 * Builds ActivationMethodsServiceProvider objects from three dependencies supplied as Providers: a
 * GetAuthorizedService, an IGrpcUseCase and an IIPAXConfigurationRepository. create() wraps the
 * three Providers in a factory. get() resolves them and passes the results to newInstance, which
 * calls the constructor. The scope metadata names javax.inject.Singleton, so the Dagger component
 * is expected to keep one instance; get() itself caches nothing and builds a new object on every
 * call.
 */
package com.pelvonex.onboardingCommon.data.data.service.activationMethods;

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
public final class ActivationMethodsServiceProvider_Factory implements Factory<ActivationMethodsServiceProvider> {
  // The three Providers stay unresolved until get() runs; constructing or creating the factory
  // does no lookups.
  private Provider<GetAuthorizedService> serviceProvider;

  private Provider<IGrpcUseCase> grpcUseCaseProvider;

  private Provider<IIPAXConfigurationRepository> configurationRepositoryProvider;

  public ActivationMethodsServiceProvider_Factory(Provider<GetAuthorizedService> serviceProvider,
      Provider<IGrpcUseCase> grpcUseCaseProvider,
      Provider<IIPAXConfigurationRepository> configurationRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.grpcUseCaseProvider = grpcUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  public static ActivationMethodsServiceProvider_Factory create(
      Provider<GetAuthorizedService> serviceProvider, Provider<IGrpcUseCase> grpcUseCaseProvider,
      Provider<IIPAXConfigurationRepository> configurationRepositoryProvider) {
    return new ActivationMethodsServiceProvider_Factory(serviceProvider, grpcUseCaseProvider, configurationRepositoryProvider);
  }

  @Override
  public ActivationMethodsServiceProvider get() {
    // Java evaluates arguments left to right, so serviceProvider is asked first and
    // configurationRepositoryProvider last. If any Provider throws, no instance is built and the
    // exception reaches the caller.
    return newInstance(serviceProvider.get(), grpcUseCaseProvider.get(), configurationRepositoryProvider.get());
  }

  // Static, so the object can be built straight from already resolved dependencies without going
  // through the Providers.
  public static ActivationMethodsServiceProvider newInstance(GetAuthorizedService service,
      IGrpcUseCase grpcUseCase, IIPAXConfigurationRepository configurationRepository) {
    return new ActivationMethodsServiceProvider(service, grpcUseCase, configurationRepository);
  }
}
