/*
 * Turns channel states into a performance trace of connection time: CONNECTING starts the trace
 * and READY stops it.
 */
package com.pelvonex.backend.ipax.domain.channel.androidGrpcChannel.loggers

import javax.inject.Inject
import com.pelvonex.monitoring.logger.di.PerformanceTraces
import com.pelvonex.monitoring.logger.di.Trace
import com.pelvonex.monitoring.logger.performance.trace.PerformanceTrace
import io.grpc.ConnectivityState

class IpaxConnectivityPerformanceTracker @Inject constructor(
    @Trace(PerformanceTraces.IPAX_CONNECTING) private val ipaxConnectingTrace: PerformanceTrace,
) {
    fun trackChannelState(channelState: ConnectivityState) {
        // IDLE, TRANSIENT_FAILURE and SHUTDOWN are not acted on, so only READY stops a started
        // trace.
        when (channelState) {
            ConnectivityState.CONNECTING -> ipaxConnectingTrace.start()
            ConnectivityState.READY -> ipaxConnectingTrace.stop()
            else -> {}
        }
    }
}
