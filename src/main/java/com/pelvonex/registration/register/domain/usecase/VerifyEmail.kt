/*
 * Use case that passes the email and captcha token unchanged to the repository and returns its
 * EmailVerification; any exception reaches the caller.
 */
package com.pelvonex.registration.register.domain.usecase

import javax.inject.Inject
import com.pelvonex.registration.register.domain.model.EmailVerification
import com.pelvonex.registration.register.domain.repository.IRegistrationRepository

class VerifyEmail @Inject constructor(private val registrationRepository: IRegistrationRepository) {
    suspend fun verifyEmail(email: String, captchaToken: String): EmailVerification {
        return registrationRepository.verifyEmail(email, captchaToken)
    }
}
