/*
 * Translates a gRPC status code into an HTTP-style integer status so gRPC failures can be reported
 * with HTTP error numbers. It holds no state and is injected into the error interceptor.
 */
package com.pelvonex.monitoring.logger.performance.grpc

import javax.inject.Inject
import io.grpc.Status

class MapToHttpErrorCode @Inject constructor() {

    /**
     * Null and any code not listed, such as INTERNAL, fall to the else branch and give 500. For
     * example, DEADLINE_EXCEEDED gives 504.
     */
    fun mapStatusCodeToHttp(statusCode: Status.Code?): Int = when (statusCode) {
        Status.Code.OK -> 200
        Status.Code.CANCELLED -> 499
        Status.Code.UNKNOWN -> 520
        Status.Code.INVALID_ARGUMENT -> 400
        Status.Code.DEADLINE_EXCEEDED -> 504
        Status.Code.NOT_FOUND -> 404
        Status.Code.ALREADY_EXISTS -> 409
        Status.Code.PERMISSION_DENIED -> 403
        Status.Code.RESOURCE_EXHAUSTED -> 429
        Status.Code.FAILED_PRECONDITION -> 422
        Status.Code.ABORTED -> 408
        Status.Code.OUT_OF_RANGE -> 416
        Status.Code.UNIMPLEMENTED -> 501
        Status.Code.UNAVAILABLE -> 503
        Status.Code.DATA_LOSS -> 521
        Status.Code.UNAUTHENTICATED -> 401
        else -> 500
    }
}
