package com.pelvonex.paymentsNetwork.domain.model

/**
 * The answer to an Adyen card payment: its success or error response.
 */
data class ProcessAdyenCardPayment(
    val response: ProcessAdyenCardPaymentResponse
)
