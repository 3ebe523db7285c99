/*
 * Exception carrying a gRPC status description, used for warning logs of order service errors.
 */
package com.pelvonex.portfolio.pendingOrders.data.service.error

class GrpcOrderServiceError(message: String) : Exception(message)
