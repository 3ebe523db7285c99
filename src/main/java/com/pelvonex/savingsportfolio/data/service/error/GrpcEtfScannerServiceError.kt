package com.pelvonex.savingsportfolio.data.service.error

/**
 * Wraps a ETF scanner (Rx stub) service error message so it can be logged as an exception.
 */
class GrpcEtfScannerServiceError(message: String) : Exception(message)
