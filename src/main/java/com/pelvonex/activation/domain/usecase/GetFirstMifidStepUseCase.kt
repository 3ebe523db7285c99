/*
 * Injectable single-call wrapper that passes a MifidType to the repository's first-step lookup.
 */
package com.pelvonex.activation.domain.usecase

import com.pelvonex.activation.data.repository.MifidRepository
import javax.inject.Inject
import com.pelvonex.activation.domain.model.MifidType

class GetFirstMifidStepUseCase @Inject constructor(
    private val mifidRepository: MifidRepository
) {
    /**
     * The return type is inferred, so it follows whatever the repository returns.
     */
    suspend fun getFirstStep(mifidType: MifidType) =
        mifidRepository.getFirstMifidStep(mifidType)
}
