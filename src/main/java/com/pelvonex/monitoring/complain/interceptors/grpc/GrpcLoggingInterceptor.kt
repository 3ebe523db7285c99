/*
 * Wraps each outgoing gRPC call so that its lifecycle is logged through ILogCreator under a fresh
 * request ID, the service tag and the trace and span IDs read from the call headers. Instances are
 * built through the assisted factory, which supplies the per-service tag, the message mapper and
 * the extra log fields, while Dagger injects the rest. When a call starts, the wrapper picks a
 * listener class by whether the server sends one message or a stream and hands it the start time
 * and IDs. That listener then logs messages, headers and the closing status as the call
 * progresses.
 */
package com.pelvonex.monitoring.complain.interceptors.grpc

import com.pelvonex.monitoring.complain.interceptors.id.IRequestIdGenerator
import com.pelvonex.monitoring.complain.logs.ILogCreator
import com.pelvonex.monitoring.logger.performance.grpc.MapToHttpErrorCode
import com.pelvonex.monitoring.logger.utils.spanId
import com.pelvonex.monitoring.logger.utils.traceId
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import kotlin.time.TimeMark
import kotlin.time.TimeSource

/**
 * Complain interceptor for logging of GRPC calls
 */
internal class GrpcLoggingInterceptor @AssistedInject constructor(
    private val logCreator: ILogCreator,
    private val idGenerator: IRequestIdGenerator,
    private val mapToHttpErrorCode: MapToHttpErrorCode,
    @Assisted private val serviceTag: String,
    @Assisted private val businessErrorMapper: (Any?) -> String?,
    @Assisted private val logAdditions: Map<String, String>?,
) : IGrpcLoggingInterceptor {

    @AssistedFactory
    interface Factory {
        /**
         * businessErrorMapper defaults to a mapper that returns null, which the base listener
         * treats as nothing to log for a message. logAdditions has no default and may be null.
         */
        fun create(
            serviceTag: String,
            businessErrorMapper: (Any?) -> String? = { null },
            logAdditions: Map<String, String>?,
        ): GrpcLoggingInterceptor
    }

    /**
     * {@inheritDoc}
     */
    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>?,
        callOptions: CallOptions?,
        next: Channel
    ): ClientCall<ReqT, RespT> {
        // A new underlying call is created for each intercepted call, so every call gets its own
        // ID and listener when started.
        return object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {

            /**
             * {@inheritDoc}
             */
            override fun start(
                responseListener: ClientCall.Listener<RespT>,
                headers: Metadata?
            ) {
                // Taken before delegating, so the measured duration covers the call from its
                // start.
                val startTimeMark = TimeSource.Monotonic.markNow()

                val id = idGenerator.generate()
                val traceId: String = headers.traceId
                val spanId: String = headers.spanId
                // A null method descriptor yields an empty type string, and the call is then
                // treated as streaming because isUnary falls back to false.
                val type: String = method?.fullMethodName ?: ""
                // True for unary and client-streaming methods, where the server replies with one
                // message.
                val isUnary = method?.type?.serverSendsOneMessage() ?: false

                super.start(
                    createListener(
                        responseListener,
                        startTimeMark,
                        id,
                        type,
                        traceId,
                        spanId,
                        isUnary
                    ),
                    headers
                )

                // Runs after super.start, so the call has already been started on the channel when
                // this entry is written.
                logCreator.logResponseWithAdditions(
                    id = id,
                    serviceTag = serviceTag,
                    type = type,
                    traceId = traceId,
                    spanId = spanId,
                    logAdditions = logAdditions
                )
            }


            /**
             * Both listener types receive the same arguments. Only the class differs, and the
             * class decides how header timing and the final status are logged.
             */
            private fun createListener(
                responseListener: ClientCall.Listener<RespT>,
                startTimeMark: TimeMark, id: String,
                type: String, traceId: String, spanId: String, isUnary: Boolean
            ) = if (isUnary)
                GrpcUnaryLoggingInterceptorCallListener(
                    responseListener,
                    startTimeMark = startTimeMark,
                    id = id,
                    type = type,
                    traceId = traceId,
                    spanId = spanId,
                    logAdditions = logAdditions,
                    serviceTag = serviceTag,
                    businessErrorMapper = businessErrorMapper,
                    logCreator = logCreator,
                    mapToHttpErrorCode = mapToHttpErrorCode
                )
            else
                GrpcStreamLoggingInterceptorCallListener(
                    responseListener,
                    startTimeMark= startTimeMark,
                    id = id,
                    type = type,
                    traceId = traceId,
                    spanId = spanId,
                    logAdditions = logAdditions,
                    serviceTag = serviceTag,
                    businessErrorMapper = businessErrorMapper,
                    logCreator = logCreator,
                    mapToHttpErrorCode = mapToHttpErrorCode
                )
        }
    }
}
