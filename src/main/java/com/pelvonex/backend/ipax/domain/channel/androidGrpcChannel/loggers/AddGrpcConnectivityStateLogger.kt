/*
 * Logs channel connectivity transitions by chaining one-shot state-change callbacks. Each callback
 * logs the current state, feeds the performance tracker, and registers again for the next change.
 */
package com.pelvonex.backend.ipax.domain.channel.androidGrpcChannel.loggers

import javax.inject.Inject
import com.pelvonex.monitoring.complain.logs.ILogCreator
import com.pelvonex.monitoring.logger.ILogger
import io.grpc.ManagedChannel

class AddGrpcConnectivityStateLogger @Inject constructor(
    private val logCreator: ILogCreator,
    private val logger: ILogger,
    private val ipaxConnectivityPerformanceTracker: IpaxConnectivityPerformanceTracker,
) {
    fun watchConnectivityState(channel: ManagedChannel) {
        // getState(false) reads the state without asking an IDLE channel to start connecting.
        val state = channel.getState(false)
        channel.notifyWhenStateChanged(state) { logConnectivityState(channel, this) }
    }

    /**
     * The callback passes the instance in explicitly, so the parameter named logger shadows the
     * field and every member is reached through it.
     */
    private fun logConnectivityState(channel: ManagedChannel, logger: AddGrpcConnectivityStateLogger) {
        val state = channel.getState(false)
        logger.logger.logInfo("gRPC channel $state")
        logger.logCreator.logState(state.name)
        logger.ipaxConnectivityPerformanceTracker.trackChannelState(state)
        // The state-change callback fires only once, so watch again for the next change
        logger.watchConnectivityState(channel)
    }
}
