package com.pelvonex.savingsportfolio.data.service.error

/**
 * Wraps a ETF scanner (coroutine stub) service error message so it can be logged as an exception.
 */
class GrpcEtfScannerServiceKtError(message: String) : Exception(message)
