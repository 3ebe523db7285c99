package com.pelvonex.portfolio.openPositions.data.service.error

/**
 * Specific error class for gRPC position service issues
 */
class GrpcPositionServiceError(message: String) : Exception(message)
