/*
 * Forwards the email string to PersonalRepository.sendEmail by named argument, doing no checking
 * of its own, and returns that call's result.
 */
package com.pelvonex.activation.personal.domain.usecase

import javax.inject.Inject
import com.pelvonex.activation.personal.data.repository.PersonalRepository

class SendEmail @Inject constructor(
    private val personalDetailsRepository: PersonalRepository,
) {
    suspend operator fun invoke(email: String) = personalDetailsRepository.sendEmail(email = email)
}
