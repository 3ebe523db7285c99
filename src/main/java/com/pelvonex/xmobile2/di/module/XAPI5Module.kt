/*
 * Builds the XAPI5 client and the objects around it for the singleton component. Connection
 * settings come from remote configuration: three URL strings are fetched as Singles and zipped
 * into XAPI5.Config. Client details come from the version and device repositories and are zipped
 * into ClientInfo. providesXAPI5 creates one client, and providesStoresHolder combines it with the
 * database into one StoresHolder that every GrandDataProvider reads from. XAPI5Resumer is then
 * given the client, the resume state handler and a GrandDataProvider. The Singles are assembled
 * and passed on here, not subscribed.
 */
package com.pelvonex.xmobile2.di.module

import javax.inject.Singleton
import com.pelvonex.appcoordinator.IAppCoordinator
import com.pelvonex.backend.xapi.maintenance.IIsErrorMaintenanceModeUseCase
import com.pelvonex.backend.xapi.maintenance.IMaintenanceInterceptor
import com.pelvonex.backend.xapi.persistence.GrandDataProvider
import com.pelvonex.backend.xapi.persistence.IGrandDataProvider
import com.pelvonex.backend.xapi.persistence.store.IStoresHolder
import com.pelvonex.backend.xapi.persistence.store.StoresHolder
import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.IXAPI5ResumeStateHandler
import com.pelvonex.backend.xapi.xapi5.IXAPI5Resumer
import com.pelvonex.backend.xapi.xapi5.IXAPIConnectionStateDataProvider
import com.pelvonex.backend.xapi.xapi5.XAPI5
import com.pelvonex.backend.xapi.xapi5.client.logger.IXAPI5ClientLogger
import com.pelvonex.backend.xapi.xapi5.client.logger.XAPI5ClientLogger
import com.pelvonex.backend.xapi.xapi5.protocol.request.ClientInfo
import com.pelvonex.login.ILoginAnalytics
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.ILoginUseCase
import com.pelvonex.maintenance.data.client.IMaintenanceClient
import com.pelvonex.maintenance.data.client.MaintenanceClient
import com.pelvonex.monitoring.complain.IComplainLogClient
import com.pelvonex.monitoring.complain.interceptors.id.IRequestIdGenerator
import com.pelvonex.monitoring.complain.logs.ILogCreator
import com.pelvonex.monitoring.complain.logs.logConnectionInfo.ILogConnectionInfo
import com.pelvonex.monitoring.complain.logs.timeHandlers.PingPongTimeHandler
import com.pelvonex.monitoring.complain.logs.timeHandlers.ResponseTimeHandler
import com.pelvonex.monitoring.flipper.IFlipperXAPI5Logger
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.di.PerformanceTraces
import com.pelvonex.monitoring.logger.di.Trace
import com.pelvonex.monitoring.logger.performance.trace.PerformanceTrace
import com.pelvonex.remoteconfiguration.IFirebaseRepository
import com.pelvonex.store.database.room.GrandDatabase
import com.pelvonex.store.database.room.instrument.IInstrumentDao
import com.pelvonex.utils.IAppInfoRepository
import com.pelvonex.utils.buildConfig.IAppVersionRepository
import com.pelvonex.utils.buildConfig.IIsRelease
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.common.app.resumer.XAPI5ResumeStateHandler
import com.pelvonex.xmobile2.common.app.resumer.XAPI5Resumer
import com.pelvonex.xmobile2.data.connection.network.UserAgentDataProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.functions.Function5

@Module
@InstallIn(SingletonComponent::class)
open class XAPI5Module {

    /**
     * Single.zip waits for all three fetches and combines them in the order given; if any one
     * fails, the whole Single fails and no Config is produced.
     */
    private fun buildConfigSingle(config: IFirebaseRepository): Single<XAPI5.Config> =
        Single.zip(
            config.fetchStringAsync("xapi5_real_url"),
            config.fetchStringAsync("xapi5_demo_url"),
            config.fetchStringAsync("maintenance_json_url"),
            createConfigZipper()
        )

    /**
     * fromCallable defers the version and app name reads until subscription. The cast calls type
     * the manufacturer and model Singles as String and signal ClassCastException if another type
     * is emitted.
     */
    private fun buildClientInfoSingle(appVersionRepository: IAppVersionRepository, appInfoRepository: IAppInfoRepository): Single<ClientInfo> =
        Single.zip(
            Single.fromCallable { appVersionRepository.getVersionName() },
            Single.fromCallable { appVersionRepository.getVersionCode().toString() },
            appInfoRepository.fetchManufacturer().cast(String::class.java),
            appInfoRepository.fetchModel().cast(String::class.java),
            Single.fromCallable { appInfoRepository.getAppName() },
            createClientInfoZipper()
        )

    private fun createConfig(realUrl: String, demoUrl: String, maintenanceUrl: String): XAPI5.Config {
        return XAPI5.Config(realUrl, demoUrl, maintenanceUrl)
    }

    /**
     * The zipper forwards the three strings by position: real URL, demo URL, maintenance URL.
     * Reordering the fetches in buildConfigSingle would therefore swap the Config fields.
     */
    private fun createConfigZipper(): Function3<String, String, String, XAPI5.Config> = Function3 { xapi5RealUrl, xapi5DemoUrl, maintenanceJsonUrl ->
        createConfig(xapi5RealUrl, xapi5DemoUrl, maintenanceJsonUrl)
    }

    /**
     * Device brand and model are joined with one space, so brand "B" and model "M" give "B M". The
     * version code arrives as text, so code 42 becomes "42". The fifth argument is whatever
     * buildClientInfoSingle supplies last, which is appInfoRepository.getAppName().
     */
    private fun createClientInfo(appVersion: String, appBuildNumber: String, deviceBrand: String, deviceModel: String, androidVersion: String): ClientInfo {
        return ClientInfo("xStation", appVersion, appBuildNumber, "$deviceBrand $deviceModel", androidVersion)
    }

    /**
     * Arguments arrive in the order of the zip sources in buildClientInfoSingle: version name,
     * version code as text, manufacturer, model and app name.
     */
    private fun createClientInfoZipper(): Function5<String, String, String, String, String, ClientInfo> = Function5 { appVersionName, appBuildNumber, deviceBrand, deviceModel, androidVersion ->
        createClientInfo(appVersionName, appBuildNumber, deviceBrand, deviceModel, androidVersion)
    }

    /**
     * Builds its own config Single, separate from the cached one given to XAPI5, and keeps only
     * maintenanceUrl. Results therefore are not shared with the client through that cache.
     */
    @Provides
    fun provideMaintenanceClient(config: IFirebaseRepository, maintenanceClientFactory: MaintenanceClient.IMaintenanceClientFactory): IMaintenanceClient = maintenanceClientFactory.create(buildConfigSingle(config).map { it.maintenanceUrl })

    /**
     * Unscoped, so each injection gets a new XAPI5ClientLogger wrapping the injected log creator
     * and network logger; providesXAPI5 receives one through its parameter.
     */
    @Provides
    open fun provideXAPI5ClientLogger(logger: ILogCreator, networkLogger: IFlipperXAPI5Logger): IXAPI5ClientLogger {
        return XAPI5ClientLogger(logger, networkLogger)
    }

    /**
     * Unscoped, so each request constructs a new XAPI5ResumeStateHandler from the login,
     * coordinator, dispatcher and maintenance dependencies; providesXAPI5Resumer is one such
     * request.
     */
    @Provides
    open fun provideXAPI5ResumeStateHandler(
        loginUseCase: ILoginUseCase,
        loginAnalytics: ILoginAnalytics,
        appCoordinator: IAppCoordinator,
        logger: ILogger,
        dispatcherProvider: DispatcherProvider,
        isErrorMaintenanceModeUseCase: IIsErrorMaintenanceModeUseCase
    ): IXAPI5ResumeStateHandler {
        return XAPI5ResumeStateHandler(
            loginUseCase = loginUseCase,
            loginAnalytics = loginAnalytics,
            appCoordinator = appCoordinator,
            logger = logger,
            dispatcherProvider = dispatcherProvider,
            isErrorMaintenanceModeUseCase = isErrorMaintenanceModeUseCase
        )
    }

    /**
     * Unscoped, so several GrandDataProvider objects may exist, but all of them wrap the single
     * StoresHolder below.
     */
    @Provides
    open fun providesGrandDataProvider(storesHolder: IStoresHolder): IGrandDataProvider {
        return GrandDataProvider(
            storesHolder = storesHolder
        )
    }

    /**
     * One StoresHolder for the app: the account's stores that the coordinator creates are the ones
     * every data provider reads.
     */
    @Provides
    @Singleton
    open fun providesStoresHolder(
        xapI5: IXAPI5,
        db: GrandDatabase,
        instrumentDao: IInstrumentDao,
        schedulersFacade: ISchedulersFacade,
        logger: ILogger,
    ): IStoresHolder {
        return StoresHolder(
            db = db,
            xapi5 = xapI5,
            instrumentDao = instrumentDao,
            schedulersFacade = schedulersFacade,
            logger = logger
        )
    }

    @Provides
    @Singleton
    open fun providesXAPI5(
        config: IFirebaseRepository,
        appInfoRepository: IAppInfoRepository,
        networkState: INetworkConnectionStateDataProvider,
        schedulersFacade: ISchedulersFacade,
        complainLogger: ILogCreator,
        responseTimeHandler: ResponseTimeHandler,
        pingPongTimeHandler: PingPongTimeHandler,
        xapi5ClientLogger: IXAPI5ClientLogger,
        logger: ILogger,
        userAgentDataProvider: UserAgentDataProvider,
        requestIdGenerator: IRequestIdGenerator,
        isRelease: IIsRelease,
        maintenanceInterceptor: IMaintenanceInterceptor,
        isErrorMaintenanceModeUseCase: IIsErrorMaintenanceModeUseCase,
        appVersionRepository: IAppVersionRepository
    ): IXAPI5 {
        // cache() subscribes to the config Single at most once for this client and replays its
        // result, success or error, to every later subscriber. The ClientInfo Single is not
        // cached.
        return XAPI5.create(
            configProvider = buildConfigSingle(config).cache(),
            clientInfoProvider = buildClientInfoSingle(
                appVersionRepository = appVersionRepository,
                appInfoRepository = appInfoRepository
            ),
            networkState = networkState,
            schedulers = schedulersFacade,
            complainLogger = complainLogger,
            responseTimeHandler = responseTimeHandler,
            pingPongTimeHandler = pingPongTimeHandler,
            xapi5Logger = xapi5ClientLogger,
            logger = logger,
            userAgentDataProvider = userAgentDataProvider,
            requestIdGenerator = requestIdGenerator,
            isRelease = isRelease,
            maintenanceInterceptor = maintenanceInterceptor,
            isErrorMaintenanceModeUseCase = isErrorMaintenanceModeUseCase
        )
    }

    /**
     * Unscoped, so each injection of IXAPI5Resumer creates a new XAPI5Resumer; the client and
     * StoresHolder behind it are still the single shared instances.
     */
    @Provides
    open fun providesXAPI5Resumer(
        xapI5: IXAPI5,
        loginDataUseCase: ILoginDataUseCase,
        schedulersFacade: ISchedulersFacade,
        xAPI5ResumeStateHandler: IXAPI5ResumeStateHandler,
        complainLogClient: IComplainLogClient,
        responseTimeHandler: ResponseTimeHandler,
        xapiConnectionStateDataProvider: IXAPIConnectionStateDataProvider,
        logConnectionInfo: ILogConnectionInfo,
        logger: ILogger,
        grandDataProvider: IGrandDataProvider,
        @Trace(PerformanceTraces.LOGIN_TO_XAPI5) loginToXapi5Trace: PerformanceTrace
    ): IXAPI5Resumer {
        // The @Trace(PerformanceTraces.LOGIN_TO_XAPI5) qualifier selects the performance trace
        // passed as _perfTrace; traces bound under other qualifiers cannot be injected in its
        // place.
        return XAPI5Resumer(
            _xapi5 = xapI5,
            _loginDataUseCase = loginDataUseCase,
            _schedulersFacade = schedulersFacade,
            _xAPI5ResumeStateHandler = xAPI5ResumeStateHandler,
            _complainLogClient = complainLogClient,
            _responseTimeHandler = responseTimeHandler,
            _xAPI5ConnectionStateDataProvider = xapiConnectionStateDataProvider,
            _logTCPInfo = logConnectionInfo,
            _logger = logger,
            _perfTrace = loginToXapi5Trace,
            _grandDataProvider = grandDataProvider
        )
    }
}
