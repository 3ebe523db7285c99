/*
 * Fetches activation methods through an authorised unary gRPC call. The request factory builds the
 * request model, and the service provider runs that model against the getActivationMethods method
 * of the activation method coroutine stub.
 */
package com.pelvonex.onboardingCommon.data.data.dataProvider.activationMethods

import javax.inject.Inject
import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import com.pelvonex.onboardingCommon.data.data.requestFactory.IActivationFormServiceRequestFactory
import com.pelvonex.onboardingCommon.data.data.service.activationMethods.IActivationMethodsServiceProvider
import pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1.ActivationMethodServiceGrpcKt

class ActivationMethodsDataProvider @Inject constructor(
    private val serviceProvider: IActivationMethodsServiceProvider,
    private val requestFactory: IActivationFormServiceRequestFactory
) : IActivationMethodsDataProvider {

    /**
     * A fresh request is built on each call. The result type is inferred from
     * withAuthorizedUnaryService.
     */
    override suspend fun getActivationMethods() =
        serviceProvider.withAuthorizedUnaryService(
            method = ActivationMethodServiceGrpcKt.ActivationMethodServiceCoroutineStub::getActivationMethods,
            requestModel = requestFactory.buildActivationMethodsRequest()
        )
}
