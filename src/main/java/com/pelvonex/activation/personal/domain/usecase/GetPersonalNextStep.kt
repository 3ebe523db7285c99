package com.pelvonex.activation.personal.domain.usecase

import com.pelvonex.activation.personal.domain.repository.IPersonalRepository

class GetPersonalNextStep(
    private val personalDetailsRepository: IPersonalRepository,
) {
    /**
     * Suspends and passes the repository's untyped result through unchanged.
     */
    suspend operator fun invoke() = personalDetailsRepository.getNextStep()
}
