/*
 * Declares suspending calls that read the current MFA status or set it on or off, each returning
 * its protocol envelope.
 */
package com.pelvonex.authenticationCommon.data.dataprovider.mfaCurrentStatus

import pl.pelvonex.ipax.pub.grpc.mfa.v1.GetCurrentStatusEnvelope
import pl.pelvonex.ipax.pub.grpc.mfa.v1.SetMfaStatusEnvelope

interface IMfaCurrentStatusDataProvider {
    suspend fun getCurrentStatus(): GetCurrentStatusEnvelope
    suspend fun setCurrentStatus(enable: Boolean): SetMfaStatusEnvelope
}
