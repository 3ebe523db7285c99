/*
 * Forwards payment processing to IProcessPaymentRepository: processCardPayment submits an
 * AdyenCardPaymentRequest, and handlePaymentResult hands over a result string with its action
 * type.
 */
package com.pelvonex.paymentsNetwork.domain.usecase.processPayment

import com.pelvonex.paymentsNetwork.IProcessPaymentUseCase
import com.pelvonex.paymentsNetwork.domain.model.AdyenCardPaymentRequest
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.IProcessPaymentRepository
import javax.inject.Inject

class ProcessPaymentUseCase @Inject constructor(
    private val processPaymentRepository: IProcessPaymentRepository
) : IProcessPaymentUseCase {

    /**
     * Both strings are passed on unchanged, with no parsing in this class.
     */
    override suspend fun handlePaymentResult(
        result: String, actionType: String
    ) = processPaymentRepository.processPaymentResult(result, actionType)

    override suspend fun processCardPayment(
        paymentRequest: AdyenCardPaymentRequest
    ) = processPaymentRepository.processCardPayment(paymentRequest)
}
