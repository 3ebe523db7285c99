package com.pelvonex.paymentsNetwork.domain.model.creditCards

/**
 * A card call's error: the server's message and its code.
 */
data class ErrorResponse(
    val message: String,
    val errorCode: CardErrorCode
)
