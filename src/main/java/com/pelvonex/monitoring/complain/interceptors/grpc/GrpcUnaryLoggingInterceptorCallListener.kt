package com.pelvonex.monitoring.complain.interceptors.grpc

import com.pelvonex.monitoring.complain.logs.ILogCreator
import com.pelvonex.monitoring.logger.performance.grpc.MapToHttpErrorCode
import io.grpc.ClientCall
import kotlin.time.Duration
import kotlin.time.TimeMark

/**
 * gRPC interceptor implementation for unary RPC logging.
 *
 * This class extends [GrpcLoggingInterceptorCallListener] to provide specific logging for unary
 * RPCs. It logs the outcome of the call, including duration.
 *
 * @param RespT The response type of the gRPC call.
 * @property responseListener The original gRPC listener that processes the response from the
 *   server; the logging logic is added around it.
 * @property startTimeMark The mark indicating the start of the call.
 * @property id The ID of the request, used for logging.
 * @property type The type of the request, used for logging.
 * @property traceId The ID of the trace for correlation in distributed tracing.
 * @property spanId The ID of the span for correlation in distributed tracing.
 * @property serviceTag The service identifier for the backend.
 * @property logCreator The service responsible for logging the gRPC events.
 * @property businessErrorMapper The mapper for business error codes.
 * @property logAdditions Additional properties to include in logs.
 * @property mapToHttpErrorCode Maps error codes to HTTP error codes.
 */
class GrpcUnaryLoggingInterceptorCallListener<RespT>(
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
  mapToHttpErrorCode: MapToHttpErrorCode
) :
  GrpcLoggingInterceptorCallListener<RespT>(
    responseListener,
    id,
    type,
    traceId,
    spanId,
    logAdditions,
    serviceTag,
    businessErrorMapper,
    logCreator,
    mapToHttpErrorCode,
  ) {
  /**
   * Logs the status of the unary RPC call.
   *
   * @param status The status to log.
   */
  override fun logStatus(status: String) {
    // Duration in milliseconds with a fractional part, measured from startTimeMark to when the
    // status is logged, e.g. 1_234_567 µs elapsed gives 1234.567. Dividing by 1000.0 rather than
    // 1000 keeps the sub-millisecond part. Because the duration is read here, anything slow that
    // runs before logStatus is counted in it. This listener always passes a non-null duration,
    // although logCallCompletion accepts null.
    logCreator.logCallCompletion(
      id = id,
      spanId = spanId,
      traceId = traceId,
      serviceTag = serviceTag,
      type = type,
      status = status,
      duration = startTimeMark.elapsedNow().inWholeMicroseconds.div(1000.0),
      logAdditions = logAdditions,
    )
  }
}
