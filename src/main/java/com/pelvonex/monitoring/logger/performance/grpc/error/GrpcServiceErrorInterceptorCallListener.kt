/*
 * Watches one call's close. Any status other than OK or CANCELLED is turned into an HTTP-style
 * code and recorded through the notifier callback. It is then formatted into a log line with the
 * elapsed time and optional description, which is passed to the logging callback. The close is
 * always forwarded to the wrapped listener afterwards.
 */
package com.pelvonex.monitoring.logger.performance.grpc.error

import com.pelvonex.monitoring.logger.performance.grpc.MapToHttpErrorCode

import io.grpc.ClientCall
import io.grpc.ForwardingClientCallListener
import io.grpc.Metadata
import io.grpc.Status

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.TimeMark

internal class GrpcServiceErrorInterceptorCallListener<RespT : Any?>(
    responseListener: ClientCall.Listener<RespT>,
    private val isUnary: Boolean,
    private val mapToHttpErrorCode: MapToHttpErrorCode,
    private val methodName: String,
    private val logServiceError: (String) -> Unit,
    private val startTimeMark: TimeMark,
    private val grpcServiceErrorMapper: GrpcServiceErrorMapper,
    private val logAdditions: Map<String, String>?,
    private val errorNotifier: (Int) -> Unit
) : ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(responseListener) {

    private val TimeMark.durationMillis: Long
        get() = elapsedNow().inWholeMilliseconds

    /**
     * Returns the map unchanged when the description is null or empty. Otherwise it adds a
     * description entry, starting from an empty map when the receiver is null, so null plus
     * "timeout" gives {description=timeout}.
     */
    private fun Map<String, String>?.addDescription(description: String?): Map<String, String>? =
        this
            .run {
                if (description.isNullOrEmpty()) {
                    this
                } else {
                    Pair("description", description!!).let { (this ?: emptyMap()) + it }
                }
            }

    override fun onClose(status: Status?, trailers: Metadata?) {
        // A null status also reaches the else branch and is reported as 500.
        when (status?.code) {
            // OK and CANCELLED are not reported as errors
            Status.Code.OK, Status.Code.CANCELLED -> Unit
            else -> {
                val httpErrorCode = mapToHttpErrorCode.mapStatusCodeToHttp(statusCode = status?.code)

                // The notifier runs before the message is built and logged.
                errorNotifier(httpErrorCode)

                val message =
                    grpcServiceErrorMapper.buildLogMessage(
                        methodName = methodName,
                        httpErrorCode = httpErrorCode,
                        duration = startTimeMark.durationMillis.milliseconds,
                        isUnary = isUnary,
                        logAdditions = logAdditions.addDescription(description = status?.description),
                    )
                logServiceError(message)
            }
        }
        // Runs after any logging, for every status, so the caller's listener always receives the
        // close.
        super.onClose(status, trailers)
    }
}
