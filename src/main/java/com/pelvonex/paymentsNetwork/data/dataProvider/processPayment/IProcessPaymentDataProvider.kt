package com.pelvonex.paymentsNetwork.data.dataProvider.processPayment

import com.pelvonex.paymentsNetwork.domain.model.AdyenCardPaymentRequest
import com.pelvonex.paymentsNetwork.domain.model.AdyenPaymentDetails
import com.pelvonex.paymentsNetwork.domain.model.ProcessAdyenCardPayment

/**
 * Adyen results come back as domain models rather than gRPC responses.
 */
interface IProcessPaymentDataProvider {
    suspend fun getAdyenPaymentDetails(result: String, actionType: String): AdyenPaymentDetails
    suspend fun processAdyenCardPayment(request: AdyenCardPaymentRequest): ProcessAdyenCardPayment
}
