/*
 * Base listener that logs business errors found in a gRPC call's messages and the call's closing
 * status. An OK or CANCELLED close goes to the subclass's logStatus, and every other code is
 * logged as an error. Each callback is then passed on to the wrapped listener.
 */
package com.pelvonex.monitoring.complain.interceptors.grpc

import com.pelvonex.monitoring.complain.logs.ILogCreator
import com.pelvonex.monitoring.logger.performance.grpc.MapToHttpErrorCode
import io.grpc.ClientCall
import io.grpc.ForwardingClientCallListener
import io.grpc.Metadata
import io.grpc.Status

abstract class GrpcLoggingInterceptorCallListener<RespT>(
    responseListener: ClientCall.Listener<RespT>,
    private val id: String,
    private val type: String,
    private val traceId: String,
    private val spanId: String,
    private val logAdditions: Map<String, String>?,
    private val serviceTag: String,
    private val businessErrorMapper: (Any?) -> String?,
    private val logCreator: ILogCreator,
    private val mapToHttpErrorCode: MapToHttpErrorCode
) : ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(responseListener) {

    /**
     * For NOT_FOUND with description "missing" this gives "NOT_FOUND (<mapped code>): missing". A
     * null status gives "UNKNOWN ERROR" with no suffix.
     */
    private fun describeStatus(status: Status?): String {
        val error = StringBuilder()
        if (status != null) {
            error.append(
                "${status.code.name} (${
                    mapToHttpErrorCode.mapStatusCodeToHttp(status.code)
                })"
            )
        } else {
            error.append("UNKNOWN ERROR")
        }
        if (!status?.description.isNullOrEmpty()) error.append(": ${status.description}")

        return error.toString()
    }

    /**
     * {@inheritDoc}
     */
    override fun onClose(status: Status?, trailers: Metadata?) {
        // A null status has a null code, so it falls to the error branch.
        when (status?.code) {
            Status.Code.OK, Status.Code.CANCELLED -> {
                logStatus(describeStatus(status))
            }

            else -> {
                logCreator.logError(
                    id = id,
                    serviceTag = serviceTag,
                    type = type,
                    traceId = traceId,
                    spanId = spanId,
                    error = describeStatus(status),
                    logAdditions = logAdditions
                )
            }
        }
        super.onClose(status, trailers)
    }

    /**
     * {@inheritDoc}
     */
    override fun onMessage(message: RespT) {
        // Only a non-null mapper result is logged, so the default mapper logs nothing for any
        // message.
        businessErrorMapper(message)?.let {
            logCreator.logRequestMessage(id, serviceTag, type, traceId, spanId, it)
        }
        "message: $message"
        super.onMessage(message)
    }

    /**
     * Subclasses decide how an OK or CANCELLED close is recorded.
     */
    abstract fun logStatus(status: String)
}
