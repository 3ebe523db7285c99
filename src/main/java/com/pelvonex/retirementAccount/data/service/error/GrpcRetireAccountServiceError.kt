/*
 * Exception type carrying an error message from the retirement account service.
 */
package com.pelvonex.retirementAccount.data.service.error

internal class GrpcRetireAccountServiceError(
    message: String
) : Exception(message)
