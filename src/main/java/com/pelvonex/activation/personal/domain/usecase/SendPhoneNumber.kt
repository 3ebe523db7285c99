package com.pelvonex.activation.personal.domain.usecase

import com.pelvonex.activation.personal.data.repository.PersonalRepository

class SendPhoneNumber(
    private val personalDetailsRepository: PersonalRepository,
) {
    /**
     * The number is forwarded exactly as typed; nothing here formats or checks it.
     */
    suspend operator fun invoke(phoneNumber: String) = personalDetailsRepository.sendPhoneNumber(phoneNumber)
}
