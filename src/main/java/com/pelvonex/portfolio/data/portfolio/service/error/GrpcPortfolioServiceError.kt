package com.pelvonex.portfolio.data.portfolio.service.error

/**
 * Specific error class for gRPC portfolio service issues
 */
class GrpcPortfolioServiceError(message: String) : Exception(message)
