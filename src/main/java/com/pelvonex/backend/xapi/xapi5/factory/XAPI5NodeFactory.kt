/*
 * Builds XAPI5 nodes by pairing a shared config and client info with the caller's environment,
 * loggers and time handlers. The config and client-info sources are each subscribed once, and
 * their outcome is replayed to every later create call. Each successful subscription to create
 * still yields a new node, whose URL is picked from the config by environment.
 */
package com.pelvonex.backend.xapi.xapi5.factory

import com.pelvonex.backend.xapi.maintenance.IIsErrorMaintenanceModeUseCase
import com.pelvonex.backend.xapi.maintenance.IMaintenanceInterceptor
import com.pelvonex.backend.xapi.xapi5.XAPI5
import com.pelvonex.backend.xapi.xapi5.client.logger.IXAPI5ClientLogger
import com.pelvonex.backend.xapi.xapi5.node.IXAPI5Node
import com.pelvonex.backend.xapi.xapi5.node.ServerEnv
import com.pelvonex.backend.xapi.xapi5.node.XAPI5Node
import com.pelvonex.backend.xapi.xapi5.protocol.request.ClientInfo
import com.pelvonex.monitoring.complain.interceptors.id.IRequestIdGenerator
import com.pelvonex.monitoring.complain.logs.ILogCreator
import com.pelvonex.monitoring.complain.logs.timeHandlers.INetworkCommunicationTimeHandler
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.buildConfig.IIsRelease
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import com.pelvonex.utils.network.useragent.IUserAgentDataProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith

class XAPI5NodeFactory(
    private val configProvider: Single<XAPI5.Config>,
    private val clientInfoProvider: Single<ClientInfo>,
    private val maintenanceInterceptor: IMaintenanceInterceptor,
    private val networkState: INetworkConnectionStateDataProvider,
    private val schedulersFacade: ISchedulersFacade,
    private val requestIdGenerator: IRequestIdGenerator,
    private val isRelease: IIsRelease,
    private val userAgentDataProvider: IUserAgentDataProvider,
    private val isErrorMaintenanceModeUseCase: IIsErrorMaintenanceModeUseCase
) : IXAPI5NodeFactory {
    /**
     * lazy delays cache() until the first create call. Single.cache replays the first outcome,
     * error included, so a failed config load is not retried by later calls.
     */
    private val cachedConfigProvider: Single<XAPI5.Config> by lazy {
        configProvider.cache()
    }
    /**
     * Same caching as the config: client info is fetched once and reused for every node.
     */
    private val cachedregisterClientInfoProvider: Single<ClientInfo> by lazy {
        clientInfoProvider.cache()
    }

    override fun create(
        env: ServerEnv,
        complainLogger: ILogCreator,
        responseTimeHandler: INetworkCommunicationTimeHandler,
        pingPongTimeHandler: INetworkCommunicationTimeHandler,
        xapi5Logger: IXAPI5ClientLogger,
        logger: ILogger
    ): Single<IXAPI5Node> {
        // zipWith waits for both values. If either source fails, the returned Single fails and no
        // node is built.
        return cachedConfigProvider.zipWith(cachedregisterClientInfoProvider)
            .map { (config, clientInfo) ->
                XAPI5Node.create(
                    xapi5Url = when (env) {
                        // REAL and DEMO are the only branches, so the when is exhaustive and each
                        // environment takes its own URL from the same config.
                        ServerEnv.REAL -> config.realUrl
                        ServerEnv.DEMO -> config.demoUrl
                    },
                    env = env,
                    clientInfo = clientInfo,
                    maintenanceInterceptor = maintenanceInterceptor,
                    networkState = networkState,
                    schedulersFacade = schedulersFacade,
                    responseTimeHandler = responseTimeHandler,
                    pingPongTimeHandler = pingPongTimeHandler,
                    xapi5ClientLogger = xapi5Logger,
                    userAgentDataProvider = userAgentDataProvider,
                    requestIdGenerator = requestIdGenerator,
                    logger = logger,
                    isRelease = isRelease,
                    isErrorMaintenanceModeUseCase = isErrorMaintenanceModeUseCase
                )
            }
    }
}
