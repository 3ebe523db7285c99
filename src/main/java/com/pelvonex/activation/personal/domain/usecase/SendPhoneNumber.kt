/*
 * Suspending invoke hands the phone number string unchanged to PersonalRepository.sendPhoneNumber
 * and returns whatever that call yields to the caller.
 */
package com.pelvonex.activation.personal.domain.usecase

import javax.inject.Inject
import com.pelvonex.activation.personal.data.repository.PersonalRepository

class SendPhoneNumber @Inject constructor(
    private val personalDetailsRepository: PersonalRepository,
) {
    suspend operator fun invoke(phoneNumber: String) = personalDetailsRepository.sendPhoneNumber(phoneNumber)
}
