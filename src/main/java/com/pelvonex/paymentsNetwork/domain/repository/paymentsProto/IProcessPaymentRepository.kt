package com.pelvonex.paymentsNetwork.domain.repository.paymentsProto

import com.pelvonex.paymentsNetwork.domain.model.AdyenCardPaymentRequest

interface IProcessPaymentRepository {
    suspend fun processCardPayment(
        paymentRequest: AdyenCardPaymentRequest
    ): Result<Any?>
    /**
     * Both arguments are nullable, and the payload may be null too.
     */
    suspend fun processPaymentResult(
        result: String?, actionType: String?
    ): Result<Any?>
}
