/*
 * Builds the domain ActivationMethods model from the gRPC GetActivationMethodsResponse fetched
 * through the injected data provider. The status and method list are translated by mapper
 * extensions, and the message text is passed through unchanged.
 */
package com.pelvonex.onboarding.data.verification

import javax.inject.Inject

import com.pelvonex.onboarding.data.mapper.toOperationStatus
import com.pelvonex.onboarding.data.mapper.toVerificationMethods
import com.pelvonex.onboarding.domain.model.verification.ActivationMethods
import com.pelvonex.onboardingCommon.data.data.dataProvider.activationMethods.IActivationMethodsDataProvider
import pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1.GetActivationMethodsResponse

/**
 * See [IActivationMethodsRepository]
 */
internal class ActivationMethodsRepository @Inject constructor(
    private val activationMethodsDataProvider: IActivationMethodsDataProvider
) : IActivationMethodsRepository {

    /**
     * See [IActivationMethodsRepository.getActivationMethods]
     */
    override suspend fun getActivationMethods(): ActivationMethods {
        // The provider result is cast to GetActivationMethodsResponse, so any other returned type
        // throws ClassCastException here instead of producing a model.
        val response = activationMethodsDataProvider.getActivationMethods() as GetActivationMethodsResponse
        return ActivationMethods(
            operationStatus = response.status.toOperationStatus(),
            message = response.message,
            methods = response.methodsList.toVerificationMethods()
        )
    }
}
