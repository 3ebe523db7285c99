/*
 * Injectable use case whose suspending invoke returns PersonalRepository.emailConfiguration's
 * result unchanged, bound to the concrete repository class.
 */
package com.pelvonex.activation.personal.domain.usecase

import javax.inject.Inject
import com.pelvonex.activation.personal.data.repository.PersonalRepository

class GetEmailConfiguration @Inject constructor(
    private val personalDetailsRepository: PersonalRepository,
) {
    suspend operator fun invoke() = personalDetailsRepository.emailConfiguration()
}
