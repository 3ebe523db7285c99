/*
 * Exception type used to report home gRPC service errors to the logger.
 */
package com.pelvonex.home.data.service.error

class GrpcHomeServiceError(message: String) : Exception(message)
