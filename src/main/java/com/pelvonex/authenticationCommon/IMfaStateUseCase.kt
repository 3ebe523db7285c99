/*
 * Declares suspending calls that read the current MfaState and switch MFA on or off.
 */
package com.pelvonex.authenticationCommon

import com.pelvonex.authenticationCommon.domain.model.mfaCurrentStatus.MfaState

interface IMfaStateUseCase {

    suspend fun getMfaState(): MfaState

    /**
     * Failures are thrown.
     */
    suspend fun setMfaEnabled(enable: Boolean)

}
