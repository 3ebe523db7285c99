package com.pelvonex.registration.register.domain.usecase

import com.pelvonex.registration.register.domain.repository.IRegistrationRepository

/**
 * Use case for final registration.
 *
 * Delegates registration to the repository.
 */
class RegisterUser(
    private val registrationRepository: IRegistrationRepository
) {
    /**
     * Takes only a captcha token; registration data must already be saved in the repository.
     */
    suspend fun register(captchaToken: String) {
        registrationRepository.registerUser(captchaToken)
    }
}
