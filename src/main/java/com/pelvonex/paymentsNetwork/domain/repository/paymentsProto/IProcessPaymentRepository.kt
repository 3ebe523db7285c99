/*
 * Sends a card payment request, then turns a payment result string and its action type into
 * payment details.
 */
package com.pelvonex.paymentsNetwork.domain.repository.paymentsProto

import com.pelvonex.paymentsNetwork.domain.model.AdyenCardPaymentRequest
import com.pelvonex.paymentsNetwork.domain.model.AdyenPaymentDetails
import com.pelvonex.paymentsNetwork.domain.model.ProcessAdyenCardPayment

interface IProcessPaymentRepository {
    suspend fun processCardPayment(
        paymentRequest: AdyenCardPaymentRequest
    ): ProcessAdyenCardPayment
    /**
     * Takes raw strings rather than a typed request.
     */
    suspend fun processPaymentResult(
        result: String, actionType: String
    ): AdyenPaymentDetails
}
