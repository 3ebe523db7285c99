/*
 * Exception carrying an instrument info gRPC error message for warning logs.
 */
package com.pelvonex.instrumentinfo.data.service.error

class GrpcInstrumentInfoServiceError(message: String) : Exception(message)
