/*
 * Forwards response events to the wrapped listener while finishing one call's HTTP metric. Headers
 * mark the response start. When the server may send several messages, each message sets code 200
 * and stops the metric. On close, except after cancellation, the status is mapped to an HTTP code,
 * a non-empty description becomes an attribute, and the metric stops.
 */
package com.pelvonex.monitoring.logger.performance.grpc.performance

import com.google.firebase.perf.metrics.HttpMetric
import com.pelvonex.monitoring.logger.performance.grpc.MapToHttpErrorCode
import io.grpc.ClientCall
import io.grpc.ForwardingClientCallListener
import io.grpc.Metadata
import io.grpc.Status

internal class GrpcPerformanceInterceptorCallListener<RespT>(
    responseListener: ClientCall.Listener<RespT>,
    private val metric: HttpMetric,
    private val isUnary: Boolean,
    private val mapToHttpErrorCode: MapToHttpErrorCode
) : ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(responseListener) {

    override fun onClose(status: Status?, trailers: Metadata?) {
        // For cancelled calls no response code is set and the metric is not stopped here.
        if (status?.code != Status.Code.CANCELLED) {
            metric.setHttpResponseCode(mapToHttpErrorCode.mapStatusCodeToHttp(status?.code))
            status?.description
                ?.takeIf { it.isNotEmpty() }
                ?.also { metric.putAttribute("Description", it) }
            metric.stop()
        }
        super.onClose(status, trailers)
    }

    override fun onHeaders(headers: Metadata?) {
        metric.markResponseStart()
        super.onHeaders(headers)
    }

    override fun onMessage(message: RespT) {
        if (!isUnary) {
            metric.setHttpResponseCode(200)
            metric.stop()
        }
        super.onMessage(message)
    }

}
