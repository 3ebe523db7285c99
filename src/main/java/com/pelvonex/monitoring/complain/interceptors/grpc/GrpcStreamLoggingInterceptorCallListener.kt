/*
 * Listener for streaming gRPC calls. It logs the time until the response headers arrive, labelled
 * FIRST_MESSAGE, and logs a final status line without a duration when the call closes with OK or
 * CANCELLED.
 */
package com.pelvonex.monitoring.complain.interceptors.grpc

import com.pelvonex.monitoring.complain.logs.ILogCreator
import com.pelvonex.monitoring.logger.performance.grpc.MapToHttpErrorCode
import io.grpc.ClientCall
import io.grpc.Metadata
import kotlin.time.TimeMark

class GrpcStreamLoggingInterceptorCallListener<RespT>(
    responseListener: ClientCall.Listener<RespT>,
    private val startTimeMark: TimeMark,
    private val id: String,
    private val type: String,
    private val traceId: String,
    private val spanId: String,
    private val serviceTag: String,
    private val logCreator: ILogCreator,
    businessErrorMapper: (Any?) -> String?,
    private val logAdditions: Map<String, String>?,
    mapToHttpErrorCode: MapToHttpErrorCode,
) : GrpcLoggingInterceptorCallListener<RespT>(
    responseListener,
    id,
    type,
    traceId,
    spanId,
    logAdditions,
    serviceTag,
    businessErrorMapper,
    logCreator,
    mapToHttpErrorCode
) {
    /**
     * {@inheritDoc}
     */
    override fun onHeaders(headers: Metadata?) {
        // The duration is whole milliseconds divided by 1000, so 1234.9 ms elapsed is logged as
        // 1.234 seconds.
        logCreator.logCallCompletion(
            id = id,
            serviceTag = serviceTag, type = type,
            traceId = traceId, spanId = spanId,
            status = "FIRST_MESSAGE",
            duration = startTimeMark.elapsedNow().inWholeMilliseconds / 1000.0,
            logAdditions = logAdditions
        )
        super.onHeaders(headers)
    }

    /**
     * {@inheritDoc}
     */
    override fun logStatus(status: String) {
        // Called only from the base onClose for OK and CANCELLED. It logs no duration because the
        // timing for streams is recorded in onHeaders.
        logCreator.logCallCompletion(
            id = id,
            serviceTag = serviceTag, type = type,
            traceId = traceId, spanId = spanId,
            status = status, duration = null,
            logAdditions = logAdditions
        )
    }
}
