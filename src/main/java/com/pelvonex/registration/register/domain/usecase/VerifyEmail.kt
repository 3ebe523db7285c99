package com.pelvonex.registration.register.domain.usecase

import com.pelvonex.registration.register.domain.repository.IRegistrationRepository

class VerifyEmail(private val registrationRepository: IRegistrationRepository) {
    /**
     * The email is passed in plain here, unlike the encrypted save path.
     */
    suspend fun verifyEmail(email: String, captchaToken: String) {
        registrationRepository.verifyEmail(email, captchaToken)
    }
}
