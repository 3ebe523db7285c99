/*
 * Suspending invoke forwards straight to PersonalRepository.nameConfiguration; the operator
 * modifier lets callers write getNameConfiguration() to fetch it.
 */
package com.pelvonex.activation.personal.domain.usecase

import javax.inject.Inject
import com.pelvonex.activation.personal.data.repository.PersonalRepository

class GetNameConfiguration @Inject constructor(
    private val personalRepository: PersonalRepository,
) {
    suspend operator fun invoke() = personalRepository.nameConfiguration()
}
