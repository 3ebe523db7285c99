package com.pelvonex.activation.personal.domain.usecase

import com.pelvonex.activation.personal.data.repository.PersonalRepository

class GetPhoneNumberConfiguration(
    private val personalDetailsRepository: PersonalRepository,
) {
    /**
     * Suspends, so it must be called from a coroutine; the result passes through unchanged.
     */
    suspend operator fun invoke() = personalDetailsRepository.getPhoneNumberConfiguration()
}
