package com.pelvonex.activation.personal.domain.usecase

import com.pelvonex.activation.personal.data.repository.PersonalRepository

class GetEmailConfiguration(
    private val personalDetailsRepository: PersonalRepository,
) {
    /**
     * Delegates straight to the repository; nothing is cached at this level.
     */
    suspend operator fun invoke() = personalDetailsRepository.getEmailConfiguration()
}
