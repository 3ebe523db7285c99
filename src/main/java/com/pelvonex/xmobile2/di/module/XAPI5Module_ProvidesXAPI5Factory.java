/*
 * Constructs the IXAPI5 client, which the stores-holder and resumer factories here also take as a
 * dependency. It gathers fifteen collaborators: remote configuration, app info and version,
 * network state, schedulers, request logging and timing, user agent, request ids, release
 * detection and maintenance handling. get() resolves each provider once per call in declaration
 * order. It passes the values, with the stored module, to the static providesXAPI5, which calls
 * the module and throws on null.
 */
package com.pelvonex.xmobile2.di.module;

import com.pelvonex.backend.xapi.maintenance.IIsErrorMaintenanceModeUseCase;
import com.pelvonex.backend.xapi.maintenance.IMaintenanceInterceptor;
import com.pelvonex.backend.xapi.xapi5.IXAPI5;
import com.pelvonex.backend.xapi.xapi5.client.logger.IXAPI5ClientLogger;
import com.pelvonex.monitoring.complain.interceptors.id.IRequestIdGenerator;
import com.pelvonex.monitoring.complain.logs.ILogCreator;
import com.pelvonex.monitoring.complain.logs.timeHandlers.PingPongTimeHandler;
import com.pelvonex.monitoring.complain.logs.timeHandlers.ResponseTimeHandler;
import com.pelvonex.monitoring.logger.ILogger;
import com.pelvonex.remoteconfiguration.IFirebaseRepository;
import com.pelvonex.utils.IAppInfoRepository;
import com.pelvonex.utils.buildConfig.IAppVersionRepository;
import com.pelvonex.utils.buildConfig.IIsRelease;
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider;
import com.pelvonex.utils.schedulers.ISchedulersFacade;
import com.pelvonex.xmobile2.data.connection.network.UserAgentDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is metadata only; the factory itself calls the module again on each get(), so a
 * single shared client depends on the component caching it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class XAPI5Module_ProvidesXAPI5Factory implements Factory<IXAPI5> {
  private XAPI5Module module;

  private Provider<IFirebaseRepository> firebaseRepositoryProvider;

  private Provider<IAppInfoRepository> appInfoRepositoryProvider;

  private Provider<INetworkConnectionStateDataProvider> networkStateProvider;

  private Provider<ISchedulersFacade> schedulersFacadeProvider;

  private Provider<ILogCreator> logCreatorProvider;

  /**
   * The names say first and second but the types differ: the first slot takes a
   * ResponseTimeHandler and the second a PingPongTimeHandler, and the module receives them in that
   * order.
   */
  private Provider<ResponseTimeHandler> firstTimeHandlerProvider;

  private Provider<PingPongTimeHandler> secondTimeHandlerProvider;

  /**
   * Holds the same type the client-logger factory produces, so resolving it may in turn build that
   * logger from its own dependencies.
   */
  private Provider<IXAPI5ClientLogger> clientLoggerProvider;

  private Provider<ILogger> loggerProvider;

  private Provider<UserAgentDataProvider> userAgentProvider;

  private Provider<IRequestIdGenerator> requestIdGeneratorProvider;

  private Provider<IIsRelease> isReleaseProvider;

  /**
   * Two maintenance pieces are passed: an interceptor, and the use case that decides whether an
   * error means maintenance mode. The resume-state handler factory takes that same use case type.
   */
  private Provider<IMaintenanceInterceptor> maintenanceInterceptorProvider;

  private Provider<IIsErrorMaintenanceModeUseCase> maintenanceModeUseCaseProvider;

  private Provider<IAppVersionRepository> appVersionRepositoryProvider;

  @Override
  public IXAPI5 get() {
    // All fifteen provider calls happen before the module method runs; if any provider throws, no
    // client is built.
    return providesXAPI5(module, firebaseRepositoryProvider.get(), appInfoRepositoryProvider.get(), networkStateProvider.get(), schedulersFacadeProvider.get(), logCreatorProvider.get(), firstTimeHandlerProvider.get(), secondTimeHandlerProvider.get(), clientLoggerProvider.get(), loggerProvider.get(), userAgentProvider.get(), requestIdGeneratorProvider.get(), isReleaseProvider.get(), maintenanceInterceptorProvider.get(), maintenanceModeUseCaseProvider.get(), appVersionRepositoryProvider.get());
  }

  public static IXAPI5 providesXAPI5(XAPI5Module instance, IFirebaseRepository firebaseRepository,
      IAppInfoRepository appInfoRepository,
      INetworkConnectionStateDataProvider networkStateProvider,
      ISchedulersFacade schedulersFacade, ILogCreator logCreator,
      ResponseTimeHandler firstTimeHandler,
      PingPongTimeHandler secondTimeHandler, IXAPI5ClientLogger clientLogger,
      ILogger logger, UserAgentDataProvider userAgentProvider,
      IRequestIdGenerator requestIdGenerator, IIsRelease isRelease,
      IMaintenanceInterceptor maintenanceInterceptor,
      IIsErrorMaintenanceModeUseCase maintenanceModeUseCase,
      IAppVersionRepository appVersionRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesXAPI5(firebaseRepository, appInfoRepository, networkStateProvider, schedulersFacade, logCreator, firstTimeHandler, secondTimeHandler, clientLogger, logger, userAgentProvider, requestIdGenerator, isRelease, maintenanceInterceptor, maintenanceModeUseCase, appVersionRepository));
  }
}
