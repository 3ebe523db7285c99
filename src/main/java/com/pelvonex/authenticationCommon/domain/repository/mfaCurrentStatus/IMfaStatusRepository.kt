/*
 * Reads the MFA state as one of four values but can only write it as on or off.
 */
package com.pelvonex.authenticationCommon.domain.repository.mfaCurrentStatus

import com.pelvonex.authenticationCommon.domain.model.mfaCurrentStatus.MfaState

interface IMfaStatusRepository {
    suspend fun getStatus(): MfaState
    suspend fun setStatus(enable: Boolean)
}
