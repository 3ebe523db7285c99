/*
 * Carries a numeric status, error code, message and type; only pspReference may be null.
 */
package com.pelvonex.paymentsNetwork.domain.model.creditCards

data class ErrorCardPaymentResponse(
    val status: Int,
    val errorCode: String,
    val message: String,
    val errorType: String,
    val pspReference: String?,
)
