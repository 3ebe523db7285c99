/*
 * Declares how an XAPI5 node is built for a server environment from the caller's complaint logger,
 * response and ping-pong time handlers and loggers. The node arrives later as a Single, so
 * building it can wait on other asynchronous data.
 */
package com.pelvonex.backend.xapi.xapi5.factory

import com.pelvonex.backend.xapi.xapi5.client.logger.IXAPI5ClientLogger
import com.pelvonex.backend.xapi.xapi5.node.IXAPI5Node
import com.pelvonex.backend.xapi.xapi5.node.ServerEnv
import com.pelvonex.monitoring.complain.logs.ILogCreator
import com.pelvonex.monitoring.complain.logs.timeHandlers.INetworkCommunicationTimeHandler
import com.pelvonex.monitoring.logger.ILogger

import io.reactivex.rxjava3.core.Single

interface IXAPI5NodeFactory {
    fun create(
        env: ServerEnv,
        complainLogger: ILogCreator,
        responseTimeHandler: INetworkCommunicationTimeHandler,
        pingPongTimeHandler: INetworkCommunicationTimeHandler,
        xapi5Logger: IXAPI5ClientLogger,
        logger: ILogger,
    ): Single<IXAPI5Node>
}
