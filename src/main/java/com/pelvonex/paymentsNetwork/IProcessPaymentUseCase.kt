package com.pelvonex.paymentsNetwork

import com.pelvonex.paymentsNetwork.domain.model.AdyenCardPaymentRequest
import com.pelvonex.paymentsNetwork.domain.model.AdyenPaymentDetails
import com.pelvonex.paymentsNetwork.domain.model.ProcessAdyenCardPayment

interface IProcessPaymentUseCase {
    suspend fun processCardPayment(
        paymentRequest: AdyenCardPaymentRequest
    ): ProcessAdyenCardPayment

    /**
     * result is the action's outcome as the payment page returned it; actionType names the action.
     */
    suspend fun handlePaymentResult(
        result: String,
        actionType: String
    ): AdyenPaymentDetails
}
