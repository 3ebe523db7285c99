package com.pelvonex.backend.ipax.domain.channel.androidGrpcChannel.loggers

import com.pelvonex.monitoring.logger.performance.trace.PerformanceTrace
import io.grpc.ConnectivityState

class IpaxConnectivityPerformanceTracker(
    private val ipaxConnectingTrace: PerformanceTrace,
) {
    /**
     * The trace spans CONNECTING to READY; other states leave it as it was.
     */
    fun trackChannelState(channelState: ConnectivityState) {
        when (channelState) {
            ConnectivityState.CONNECTING -> ipaxConnectingTrace.start()
            ConnectivityState.READY -> ipaxConnectingTrace.stop()
            else -> {}
        }
    }
}
