/*
 * Passes first and last name positionally to PersonalRepository.sendName, so reordering parameters
 * in either signature would silently swap the two names.
 */
package com.pelvonex.activation.personal.domain.usecase

import javax.inject.Inject
import com.pelvonex.activation.personal.data.repository.PersonalRepository

class SendName @Inject constructor(
    private val personalRepository: PersonalRepository,
) {
    suspend operator fun invoke(firstName: String, lastName: String)
    = personalRepository.sendName(firstName, lastName)
}
