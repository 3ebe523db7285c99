/*
 * Forwards payment processing to the data provider. A card payment request is submitted as it is,
 * and a payment result string with its action type is resolved into payment details by the
 * provider.
 */
package com.pelvonex.paymentsNetwork.data.repository.paymentsProto

import com.pelvonex.paymentsNetwork.data.dataProvider.processPayment.IProcessPaymentDataProvider
import com.pelvonex.paymentsNetwork.domain.model.AdyenCardPaymentRequest
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.IProcessPaymentRepository
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
internal class ProcessPaymentRepository @Inject constructor(private val processPaymentDataProvider: IProcessPaymentDataProvider) :
    IProcessPaymentRepository {
    /**
     * result and actionType are passed on as raw strings in that order, with no parsing or checks
     * here.
     */
    override suspend fun processPaymentResult(
        result: String, actionType: String
    ) =
        processPaymentDataProvider.getAdyenPaymentDetails(result, actionType)

    override suspend fun processCardPayment(paymentRequest: AdyenCardPaymentRequest) =
        processPaymentDataProvider.processAdyenCardPayment(paymentRequest)

}
