package com.pelvonex.paymentsNetwork.data.dataProvider.processPayment

import com.pelvonex.paymentsNetwork.domain.model.AdyenCardPaymentRequest

/**
 * Adyen results come back as provider return types rather than gRPC responses.
 */
interface IProcessPaymentDataProvider {
    suspend fun getAdyenPaymentDetails(result: String, actionType: String): GetAdyenPaymentDetailsDataProviderReturn
    suspend fun processAdyenCardPayment(request: AdyenCardPaymentRequest): ProcessAdyenCardPaymentDataProviderReturn
}
