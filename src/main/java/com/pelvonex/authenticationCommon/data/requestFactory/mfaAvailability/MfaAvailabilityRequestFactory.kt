/*
 * Builds a new availability request on each call from an empty builder, so every field keeps its
 * protobuf default.
 */
package com.pelvonex.authenticationCommon.data.requestFactory.mfaAvailability

import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.mfa.v1.GetMfaAvailabilityRequest

class MfaAvailabilityRequestFactory @Inject constructor(): IMfaAvailabilityRequestFactory {
    override fun createAvailabilityRequest(): GetMfaAvailabilityRequest {
        return GetMfaAvailabilityRequest.newBuilder().build()
    }
}
