package com.pelvonex.search.exception

/**
 * Specific error unknown gRPC Instrument Search error
 */
class InstrumentSearchGrpcException(message: String) : Exception(message)
