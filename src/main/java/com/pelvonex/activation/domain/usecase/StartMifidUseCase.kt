/*
 * Injectable single-call wrapper that forwards a MifidType to the repository's startMifid call.
 */
package com.pelvonex.activation.domain.usecase

import com.pelvonex.activation.data.repository.MifidRepository
import javax.inject.Inject
import com.pelvonex.activation.domain.model.MifidType

class StartMifidUseCase @Inject constructor(
    private val mifidRepository: MifidRepository
) {
    /**
     * Exceptions from the repository propagate unchanged.
     */
    suspend fun start(mifidType: MifidType) =
        mifidRepository.startMifid(mifidType)
}
