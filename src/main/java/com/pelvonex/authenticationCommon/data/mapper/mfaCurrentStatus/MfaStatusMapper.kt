/*
 * Converts the status in a current-status response into the domain MfaState, mapping each of the
 * four known values to its namesake.
 */
package com.pelvonex.authenticationCommon.data.mapper.mfaCurrentStatus

import javax.inject.Inject
import com.pelvonex.authenticationCommon.domain.model.mfaCurrentStatus.MfaState
import pl.pelvonex.ipax.pub.grpc.mfa.v1.GetCurrentStatusResponse
import pl.pelvonex.ipax.pub.grpc.mfa.v1.Status

class MfaStatusMapper @Inject constructor() {
    /**
     * Any other status, such as an unset or unrecognized value, throws a plain Exception with no
     * message.
     */
    fun mapToMfaState(response: GetCurrentStatusResponse): MfaState = when (response.status) {
        Status.ENABLED -> MfaState.ENABLED
        Status.DISABLED -> MfaState.DISABLED
        Status.LEAD -> MfaState.LEAD
        Status.FORCED -> MfaState.FORCED
        else -> throw Exception()
    }
}
