/*
 * Injected use case; invoke suspends and returns PersonalRepository.phoneNumberConfiguration's
 * result as is, with no caching or mapping in between.
 */
package com.pelvonex.activation.personal.domain.usecase

import javax.inject.Inject
import com.pelvonex.activation.personal.data.repository.PersonalRepository

class GetPhoneNumberConfiguration @Inject constructor(
    private val personalDetailsRepository: PersonalRepository,
) {
    suspend operator fun invoke() = personalDetailsRepository.phoneNumberConfiguration()
}
