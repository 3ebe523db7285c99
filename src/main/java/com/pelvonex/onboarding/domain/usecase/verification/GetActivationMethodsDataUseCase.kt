/*
 * Suspending wrapper that returns whatever the activation methods repository yields, with its
 * return type inferred from that call.
 */
package com.pelvonex.onboarding.domain.usecase.verification

import javax.inject.Inject

import com.pelvonex.onboarding.data.verification.IActivationMethodsRepository

class GetActivationMethodsDataUseCase @Inject constructor(private val activationMethodsRepository: IActivationMethodsRepository) {

    suspend operator fun invoke() =
        activationMethodsRepository.getActivationMethods()
}
