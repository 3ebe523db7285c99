/*
 * Exception that wraps a main account service error message for logging.
 */
package com.pelvonex.retirementAccount.data.service.error

internal class GrpcMainAccountServiceError(
    message: String
) : Exception(message)
