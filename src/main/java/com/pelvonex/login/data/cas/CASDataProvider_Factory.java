/*
 * Dagger factory for CASDataProvider. It combines the CAS service, the CAS configuration
 * repository, a log creator, the response-to-exception mapper, the maintenance interceptor, a
 * logger and the release flag. The graph wires the seven providers in through create() or the
 * constructor. Each get() resolves them all and passes the values to newInstance(), which calls
 * the CASDataProvider constructor.
 */
package com.pelvonex.login.data.cas;

import com.pelvonex.backend.xapi.maintenance.IMaintenanceInterceptor;
import com.pelvonex.monitoring.complain.logs.ILogCreator;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.remoteconfiguration.ICasConfigurationRepository;
import com.pelvonex.utils.buildConfig.IIsRelease;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CASDataProvider_Factory implements Factory<CASDataProvider> {
  private Provider<ICASService> serviceProvider;

  private Provider<ICasConfigurationRepository> repositoryProvider;

  private Provider<ILogCreator> creatorProvider;

  private Provider<MapCASResponseToException> exceptionMapperProvider;

  private Provider<IMaintenanceInterceptor> interceptorProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<IIsRelease> releaseProvider;

  // Stores each provider as given without calling it, so no dependency is created until get()
  // runs.
  public CASDataProvider_Factory(Provider<ICASService> serviceProvider,
      Provider<ICasConfigurationRepository> repositoryProvider,
      Provider<ILogCreator> creatorProvider,
      Provider<MapCASResponseToException> exceptionMapperProvider,
      Provider<IMaintenanceInterceptor> interceptorProvider, Provider<ILogger> loggerProvider,
      Provider<IIsRelease> releaseProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.creatorProvider = creatorProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.interceptorProvider = interceptorProvider;
    this.loggerProvider = loggerProvider;
    this.releaseProvider = releaseProvider;
  }

  // Static entry point the generated component uses; it simply forwards all seven providers to the
  // constructor.
  public static CASDataProvider_Factory create(Provider<ICASService> serviceProvider,
      Provider<ICasConfigurationRepository> repositoryProvider,
      Provider<ILogCreator> creatorProvider,
      Provider<MapCASResponseToException> exceptionMapperProvider,
      Provider<IMaintenanceInterceptor> interceptorProvider, Provider<ILogger> loggerProvider,
      Provider<IIsRelease> releaseProvider) {
    return new CASDataProvider_Factory(serviceProvider, repositoryProvider, creatorProvider, exceptionMapperProvider, interceptorProvider, loggerProvider, releaseProvider);
  }

  @Override
  public CASDataProvider get() {
    // Providers are called left to right in constructor order on every get(). For example, the
    // exception mapper is built before the interceptor, logger and release flag. Each call yields
    // a new CASDataProvider.
    return newInstance(serviceProvider.get(), repositoryProvider.get(), creatorProvider.get(), exceptionMapperProvider.get(), interceptorProvider.get(), loggerProvider.get(), releaseProvider.get());
  }

  // Lets tests or manual wiring build CASDataProvider from ready objects. The argument order must
  // match the constructor, since several parameters are interfaces from different modules.
  public static CASDataProvider newInstance(ICASService service,
      ICasConfigurationRepository repository, ILogCreator creator,
      MapCASResponseToException exceptionMapper, IMaintenanceInterceptor interceptor,
      ILogger logger, IIsRelease release) {
    return new CASDataProvider(service, repository, creator, exceptionMapper, interceptor, logger, release);
  }
}
