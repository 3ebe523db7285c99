/*
 * Handles MFA state reads and writes for callers of IMfaStateUseCase. A read first runs the
 * availability check, and an exception from that check stops the read before any status is
 * fetched. A write goes straight to the status repository without the availability check.
 */
package com.pelvonex.authenticationCommon.domain.usecase.mfaState

import javax.inject.Inject
import com.pelvonex.authenticationCommon.IMfaStateUseCase
import com.pelvonex.authenticationCommon.domain.model.mfaCurrentStatus.MfaState
import com.pelvonex.authenticationCommon.domain.repository.mfaAvailability.IMfaAvailabilityRepository
import com.pelvonex.authenticationCommon.domain.repository.mfaCurrentStatus.IMfaStatusRepository

class MfaStateUseCase @Inject internal constructor(
    availabilityRepository: IMfaAvailabilityRepository,
    currentStatusRepository: IMfaStatusRepository
) : IMfaStateUseCase {

    private val availabilityRepository: IMfaAvailabilityRepository = availabilityRepository
    private val statusRepository: IMfaStatusRepository = currentStatusRepository

    override suspend fun getMfaState(): MfaState {
        // The order matters: swapping these two calls would fetch the status even when MFA is
        // unavailable.
        availabilityRepository.checkAvailability()
        return statusRepository.getStatus()
    }

    override suspend fun setMfaEnabled(enable: Boolean) {
        statusRepository.setStatus(enable)
    }
}
