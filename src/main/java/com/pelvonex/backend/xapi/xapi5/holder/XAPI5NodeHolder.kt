/*
 * Keeps one current XAPI5 node in a behavior relay and builds replacements through the node
 * factory. Both getOrCreate and switchEnv go through createNode, which disconnects the node being
 * replaced before publishing the new one. current() and nodeStream then read that same relay.
 */
package com.pelvonex.backend.xapi.xapi5.holder

import com.pelvonex.backend.xapi.xapi5.DisconnectOrigin
import com.jakewharton.rxrelay3.BehaviorRelay
import com.pelvonex.backend.xapi.xapi5.client.logger.IXAPI5ClientLogger
import com.pelvonex.backend.xapi.xapi5.factory.IXAPI5NodeFactory
import com.pelvonex.backend.xapi.xapi5.node.IXAPI5Node
import com.pelvonex.backend.xapi.xapi5.node.ServerEnv
import com.pelvonex.monitoring.complain.logs.ILogCreator
import com.pelvonex.monitoring.complain.logs.timeHandlers.INetworkCommunicationTimeHandler
import com.pelvonex.monitoring.logger.ILogger

import io.reactivex.rxjava3.core.Single

import java.util.NoSuchElementException

class XAPI5NodeHolder(
    private val nodeFactory: IXAPI5NodeFactory,
    private val complainLogger: ILogCreator,
    private val responseTimeHandler: INetworkCommunicationTimeHandler,
    private val pingPongTimeHandler: INetworkCommunicationTimeHandler,
    private val xapi5ClientLogger: IXAPI5ClientLogger,
    private val logger: ILogger
) : IXAPI5NodeHolder {
    companion object {
        private val DEFAULT_ENV = ServerEnv.REAL
    }

    /**
     * Empty until the first createNode succeeds, and it holds only the latest node.
     */
    private val relay = BehaviorRelay.create<IXAPI5Node>()

    /**
     * Throws while the relay is empty, which current() turns into an error that callers fall back
     * from.
     */
    private fun getLatestNode(): IXAPI5Node {
        return relay.value
            ?: throw NoSuchElementException("XAPI5Node not created yet")
    }

    /**
     * Any error, including holding no node yet, falls back to creating a node for env. Example:
     * while holding REAL, asking for REAL returns that node, and asking for DEMO builds a DEMO
     * node and disconnects the REAL one.
     */
    private fun getOrCreateNode(env: ServerEnv): Single<IXAPI5Node> {
        return current()
            .flatMap {
                when (env) {
                    it.getServerEnv() -> Single.fromCallable { it }
                    else -> createNode(env)
                }
            }.onErrorResumeWith(createNode(env))
    }

    override fun getOrCreate(serverEnv: ServerEnv): Single<IXAPI5Node> {
        // defer builds the chain only at subscription, so the fallback's factory call is not made
        // when getOrCreate is merely invoked.
        return Single.defer { getOrCreateNode(serverEnv) }
    }

    /**
     * Flips between REAL and DEMO. With no node held, it creates DEFAULT_ENV, which is REAL.
     */
    override fun switchEnv(): Single<IXAPI5Node> {
        return current()
            .flatMap {
                when (it.getServerEnv()) {
                    ServerEnv.REAL -> createNode(ServerEnv.DEMO)
                    ServerEnv.DEMO -> createNode(ServerEnv.REAL)
                }
            }.onErrorResumeWith(createNode(DEFAULT_ENV))
    }

    override fun current(): Single<IXAPI5Node> {
        return Single.fromCallable { getLatestNode() }
    }

    override fun createNode(env: ServerEnv): Single<IXAPI5Node> {
        return nodeFactory.create(
            env = env,
            complainLogger = complainLogger,
            responseTimeHandler = responseTimeHandler,
            pingPongTimeHandler = pingPongTimeHandler,
            xapi5Logger = xapi5ClientLogger,
            logger = logger,
        ).flatMap {
            // Close the previously held node, if any, before handing out the new one
            current()
                .flatMapCompletable { node ->
                    node.disconnect(DisconnectOrigin.System)
                }
                .toSingleDefault(it)
                .onErrorReturnItem(it)
        }.doOnSuccess {
            // Published only after the old node's disconnect finishes or fails, so current() and
            // nodeStream subscribers move to the new node afterwards.
            relay.accept(it)
        }
    }

    override val nodeStream: BehaviorRelay<IXAPI5Node>
        get() = relay
}
