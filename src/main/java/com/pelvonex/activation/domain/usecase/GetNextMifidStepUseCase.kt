/*
 * Injectable single-call wrapper that hands MifidDetails to the repository to get the following
 * step.
 */
package com.pelvonex.activation.domain.usecase

import com.pelvonex.activation.data.repository.MifidRepository
import javax.inject.Inject
import com.pelvonex.activation.domain.model.MifidDetails

class GetNextMifidStepUseCase @Inject constructor(
    private val mifidRepository: MifidRepository
) {
    /**
     * There is no mapping or error handling, so repository failures reach the caller unchanged.
     */
    suspend fun getNextStep(mifidDetails: MifidDetails) =
        mifidRepository.getNextMifidStep(mifidDetails)
}
