package com.pelvonex.savingsportfolio.data.service.error

/**
 * Wraps a account performance service error message so it can be logged as an exception.
 */
class GrpcAccountPerformanceServiceError(message: String) : Exception(message)
