/*
 * Times each gRPC client call as a Firebase HTTP metric. The interceptor wraps the call from the
 * next channel in a forwarding call whose metric URL comes from GetPerformanceMetricName and the
 * injected base URL. On start it wraps the response listener in
 * GrpcPerformanceInterceptorCallListener, which records the outcome and stops the metric.
 * Instances come from the assisted Factory, which supplies the base URL at creation.
 */
package com.pelvonex.monitoring.logger.performance.grpc.performance

import com.google.firebase.perf.FirebasePerformance
import com.pelvonex.monitoring.logger.performance.grpc.MapToHttpErrorCode
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor

class GrpcPerformanceInterceptor @AssistedInject constructor(
    private val mapToHttpErrorCode: MapToHttpErrorCode,
    private val firebasePerformance: FirebasePerformance,
    private val getPerformanceMetricName: GetPerformanceMetricName,
    @Assisted private val baseUrl: String
) : IGrpcPerformanceInterceptor {

    override fun <Req, Resp> interceptCall(
        method: MethodDescriptor<Req, Resp>?,
        callOptions: CallOptions?,
        next: Channel
    ): ClientCall<Req, Resp> {
        return object : ForwardingClientCall.SimpleForwardingClientCall<Req, Resp>(next.newCall(method, callOptions)) {

            /**
             * One metric is created per intercepted call, when the call object is built. A null
             * method gives empty service and method names, so buildUrl returns its plain base-URL
             * form. The HTTP method is always recorded as GET.
             */
            private val metric = firebasePerformance.newHttpMetric(
                getPerformanceMetricName.buildUrl(
                    baseUrl = baseUrl,
                    fullServiceName = method?.serviceName.orEmpty(),
                    methodName = method?.bareMethodName.orEmpty()
                ),
                FirebasePerformance.HttpMethod.GET
            )

            override fun start(responseListener: ClientCall.Listener<Resp>, headers: Metadata?) {
                val listener = GrpcPerformanceInterceptorCallListener(
                    responseListener = responseListener,
                    metric = metric,
                    isUnary = method?.type?.serverSendsOneMessage() ?: false,
                    mapToHttpErrorCode = mapToHttpErrorCode
                )
                // The metric starts before the call is forwarded, so the timing covers the call's
                // own start. The wrapping listener is the one passed on, so close, header and
                // message events reach the metric.
                metric.start()
                super.start(listener, headers)
            }
        }
    }

    @AssistedFactory
    fun interface Factory : IGrpcPerformanceInterceptor.Factory {
        override fun createInterceptor(baseUrl: String): GrpcPerformanceInterceptor
    }
}
