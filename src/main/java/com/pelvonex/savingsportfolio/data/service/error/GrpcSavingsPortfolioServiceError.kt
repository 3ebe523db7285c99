package com.pelvonex.savingsportfolio.data.service.error

/**
 * Wraps a savings portfolio service error message so it can be logged as an exception.
 */
class GrpcSavingsPortfolioServiceError(message: String) : Exception(message)
