/*
 * Models the outcome of a card payment request as a sealed interface with exactly two cases, so an
 * exhaustive `when` over a response must handle both.
 */
package com.pelvonex.paymentsNetwork.domain.model

import com.pelvonex.paymentsNetwork.domain.model.creditCards.Action
import com.pelvonex.paymentsNetwork.domain.model.creditCards.AdditionalData
import com.pelvonex.paymentsNetwork.domain.model.creditCards.Result

sealed interface ProcessAdyenCardPaymentResponse {
    /**
     * Failure case; unlike the success case, its pspReference may be null.
     */
    data class ErrorCardPayment(
        val status: Int,
        val errorCode: String,
        val message: String,
        val errorType: String,
        val pspReference: String?
    ) : ProcessAdyenCardPaymentResponse

    data class SuccessCardPayment(
        val action: Action?,
        val additionalData: AdditionalData,
        val pspReference: String,
        val resultCode: Result,
        val refusalReason: String,
        val refusalReasonCode: String,
        val merchantReference: String
    ) : ProcessAdyenCardPaymentResponse
}
