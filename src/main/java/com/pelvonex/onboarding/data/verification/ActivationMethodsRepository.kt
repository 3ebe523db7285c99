package com.pelvonex.onboarding.data.verification

import com.pelvonex.onboarding.data.mapper.toOperationStatus
import com.pelvonex.onboarding.data.mapper.toVerificationMethods
import com.pelvonex.onboarding.domain.model.verification.ActivationMethods
import com.pelvonex.onboardingCommon.data.data.dataProvider.activationMethods.IActivationMethodsDataProvider

/**
 * See [IActivationMethodsRepository]
 */
internal class ActivationMethodsRepository(
    private val activationMethodsDataProvider: IActivationMethodsDataProvider
) : IActivationMethodsRepository {

    /**
     * See [IActivationMethodsRepository.getActivationMethods]
     */
    override suspend fun getActivationMethods(): ActivationMethods {
        // Exceptions from the data provider are not caught here; they reach the caller and no
        // fallback ActivationMethods is built.
        val response = activationMethodsDataProvider.getActivationMethods()
        // The message is passed through unchanged; status and methods go through the shared
        // mappers.
        return ActivationMethods(
            operationStatus = response.status.toOperationStatus(),
            message = response.message,
            methods = response.methodsList.toVerificationMethods()
        )
    }
}
