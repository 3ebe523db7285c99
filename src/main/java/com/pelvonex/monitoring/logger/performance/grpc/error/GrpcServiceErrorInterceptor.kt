/*
 * Builds a gRPC client interceptor that wraps each outgoing call. When the call starts, it
 * installs a listener in front of the caller's listener; that listener carries the start time,
 * trace ids, method details and logging callbacks, and reports every close that is not OK or
 * CANCELLED. Instances come from the assisted factory. The factory supplies the per-use logging
 * callback and extra log fields, while the code mapper, message mapper and notifier are injected.
 */
package com.pelvonex.monitoring.logger.performance.grpc.error

import com.pelvonex.monitoring.logger.performance.grpc.MapToHttpErrorCode
import com.pelvonex.monitoring.logger.utils.spanId
import com.pelvonex.monitoring.logger.utils.traceId

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.assisted.AssistedFactory

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor

import kotlin.time.TimeSource

/**
 * logServiceError receives each finished error line. logAdditions may be null and is merged after
 * the trace fields into every message for every call made through this interceptor.
 */
internal class GrpcServiceErrorInterceptor @AssistedInject constructor(
    private val mapToHttpErrorCode: MapToHttpErrorCode,
    private val grpcServiceErrorMapper: GrpcServiceErrorMapper,
    private val grpcServiceErrorNotifier: GrpcServiceErrorNotifier,
    @Assisted private val logServiceError: (String) -> Unit,
    @Assisted private val logAdditions: Map<String, String>?
) : ClientInterceptor {

    /**
     * Dagger generates this factory. It narrows the shared interface's return type to this class,
     * so code holding IGrpcServiceErrorInterceptorFactory gets an interceptor without seeing this
     * internal type.
     */
    @AssistedFactory
    interface Factory : IGrpcServiceErrorInterceptorFactory {
        override fun create(
            logServiceError: (String) -> Unit,
            logAdditions: Map<String, String>?
        ): GrpcServiceErrorInterceptor
    }

    /**
     * The real call is created on the next channel first and then wrapped. If method is null, the
     * logged method name is empty and the call is not treated as unary.
     */
    override fun <ReqT : Any?, RespT : Any?> interceptCall(
        method: MethodDescriptor<ReqT, RespT>?,
        callOptions: CallOptions?,
        next: Channel
    ): ClientCall<ReqT, RespT> = next.newCall(method, callOptions)
        .wrapWithErrorHandling(method)

    private fun <ReqT : Any?, RespT : Any?> ClientCall<ReqT, RespT>.wrapWithErrorHandling(
        method: MethodDescriptor<ReqT, RespT>?
    ): ClientCall<ReqT, RespT> =
        object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(this@wrapWithErrorHandling) {

            override fun start(responseListener: ClientCall.Listener<RespT>, headers: Metadata?) {
                // The mark is taken in start, before the call proceeds, so the logged duration
                // spans from here to onClose.
                val startTimeMark = TimeSource.Monotonic.markNow()
                val traceId = headers.traceId
                val spanId = headers.spanId
                val traceAdditions = mapOf(
                    "traceId" to traceId,
                    "spanId" to spanId
                )
                // Unary and server-streaming-with-single-response calls are treated as unary
                val isUnary = method?.type?.serverSendsOneMessage() == true
                val methodName = method?.fullMethodName.orEmpty()
                // Map plus keeps the right-hand value on duplicate keys, so a caller addition
                // named traceId or spanId replaces the header value. A null logAdditions adds
                // nothing.
                val allLogAdditions = traceAdditions + logAdditions.orEmpty()
                // The wrapping listener must be passed instead of responseListener, or onClose
                // would never be observed. Headers are forwarded unchanged.
                super.start(
                    GrpcServiceErrorInterceptorCallListener(
                        responseListener = responseListener,
                        isUnary = isUnary,
                        mapToHttpErrorCode = mapToHttpErrorCode,
                        methodName = methodName,
                        logServiceError = logServiceError,
                        startTimeMark = startTimeMark,
                        grpcServiceErrorMapper = grpcServiceErrorMapper,
                        logAdditions = allLogAdditions,
                        errorNotifier = grpcServiceErrorNotifier::notify
                    ),
                    headers
                )
            }
        }
}
