package com.pelvonex.paymentsNetwork

import com.pelvonex.paymentsNetwork.domain.model.AdyenCardPaymentRequest

interface IProcessPaymentUseCase {
    /**
     * On success this returns an AdyenCardPaymentRequest, the same type it was given.
     */
    suspend fun processCardPayment(
        paymentRequest: AdyenCardPaymentRequest
    ): AppResult<AdyenCardPaymentRequest, DomainErrorType>

    /**
     * The success value is a nullable String.
     */
    suspend fun handlePaymentResult(
        result: String,
        actionType: String
    ): AppResult<String?, DomainErrorType>
}
