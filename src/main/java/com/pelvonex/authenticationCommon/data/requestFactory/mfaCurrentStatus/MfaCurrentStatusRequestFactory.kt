/*
 * Builds the protobuf requests for reading and changing the MFA status. The read request sets no
 * fields, and the set request carries only the enable flag passed by the caller.
 */
package com.pelvonex.authenticationCommon.data.requestFactory.mfaCurrentStatus

import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.mfa.v1.GetCurrentStatusRequest
import pl.pelvonex.ipax.pub.grpc.mfa.v1.SetMfaStatusRequest

class MfaCurrentStatusRequestFactory @Inject constructor() : IMfaCurrentStatusRequestFactory {
    override fun createGetStatusRequest(): GetCurrentStatusRequest {
        return GetCurrentStatusRequest.newBuilder().build()
    }

    override fun createSetStatusRequest(enable: Boolean): SetMfaStatusRequest {
        return SetMfaStatusRequest.newBuilder()
            .setEnable(enable)
            .build()
    }

}
