/*
 * Contract for building the two MFA status requests: one that reads the current status and one
 * that sets it.
 */
package com.pelvonex.authenticationCommon.data.requestFactory.mfaCurrentStatus

import pl.pelvonex.ipax.pub.grpc.mfa.v1.GetCurrentStatusRequest
import pl.pelvonex.ipax.pub.grpc.mfa.v1.SetMfaStatusRequest

interface IMfaCurrentStatusRequestFactory {
    fun createGetStatusRequest(): GetCurrentStatusRequest
    fun createSetStatusRequest(enable: Boolean): SetMfaStatusRequest
}
