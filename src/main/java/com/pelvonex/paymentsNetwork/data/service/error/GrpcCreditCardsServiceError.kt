/*
 * Exception that carries only a message, with no extra fields or behaviour.
 */
package com.pelvonex.paymentsNetwork.data.service.error

internal class GrpcCreditCardsServiceError constructor(message: String) : Exception(message)
