/*
 * Unlike the sibling use cases it depends on IPersonalRepository; invoke suspends on startProcess
 * and returns the starting PersonalNextStep.
 */
package com.pelvonex.activation.personal.domain.usecase

import javax.inject.Inject
import com.pelvonex.activation.personal.domain.repository.IPersonalRepository

class GetPersonalNextStep @Inject constructor(
    private val personalDetailsRepository: IPersonalRepository,
) {
    suspend operator fun invoke() = personalDetailsRepository.startProcess()
}
