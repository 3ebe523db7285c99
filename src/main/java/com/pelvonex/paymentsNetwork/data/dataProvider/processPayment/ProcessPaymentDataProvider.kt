/*
 * Sends Adyen payment calls as authorized unary gRPC requests to the payments public service and
 * turns the replies into domain models. Each method builds a request with the request factory,
 * sends it through the service provider with the matching stub method, and then converts the
 * response with a mapper. Both steps are passed to mapPaymentsErrors, with the call as its first
 * lambda and the conversion as its second.
 */
package com.pelvonex.paymentsNetwork.data.dataProvider.processPayment

import com.pelvonex.paymentsNetwork.data.mapper.toAdyenPaymentDetails
import com.pelvonex.paymentsNetwork.data.mapper.toProcessAdyenCardPayment
import com.pelvonex.paymentsNetwork.data.requestFactory.payments.IPaymentsRequestFactory
import com.pelvonex.paymentsNetwork.data.service.payments.IPaymentsServiceProvider
import com.pelvonex.paymentsNetwork.domain.model.AdyenCardPaymentRequest
import com.pelvonex.paymentsNetwork.domain.model.AdyenPaymentDetails
import com.pelvonex.paymentsNetwork.domain.model.ProcessAdyenCardPayment
import com.pelvonex.paymentsNetwork.utils.mapPaymentsErrors
import pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpcKt.PaymentsPubServiceCoroutineStub
import javax.inject.Inject

class ProcessPaymentDataProvider @Inject constructor(
    private val serviceProvider: IPaymentsServiceProvider,
    private val requestFactory: IPaymentsRequestFactory,
) : IProcessPaymentDataProvider {

    override suspend fun getAdyenPaymentDetails(
        result: String,
        actionType: String
    ): AdyenPaymentDetails = mapPaymentsErrors({
        val request = requestFactory.buildGetAdyenPaymentDetailsRequest(result, actionType)
        // The stub method reference picks the RPC, and this call's response is the value of the
        // first lambda.
        serviceProvider.withAuthorizedUnaryService(
            PaymentsPubServiceCoroutineStub::getAdyenPaymentDetails,
            request
        )
    }, {
        it.toAdyenPaymentDetails()
    })

    override suspend fun processAdyenCardPayment(
        request: AdyenCardPaymentRequest
    ): ProcessAdyenCardPayment = mapPaymentsErrors({
        // Converts the domain request into the provider request, under a separate name so the
        // parameter is not shadowed.
        val providerRequest = requestFactory.buildProcessAdyenCardPaymentRequest(request)
        serviceProvider.withAuthorizedUnaryService(
            PaymentsPubServiceCoroutineStub::processAdyenCardPayment,
            providerRequest
        )
    }, {
        it.toProcessAdyenCardPayment()
    })
}
