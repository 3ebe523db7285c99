package com.pelvonex.authenticationCommon.data.service.error

/**
 * An exception that is logged when the MFA flag gRPC service reports an error.
 *
 * @param message The message to pass down to the parent class.
 */
internal class GrpcMfaFlagServiceError(message: String) : Exception(message)
