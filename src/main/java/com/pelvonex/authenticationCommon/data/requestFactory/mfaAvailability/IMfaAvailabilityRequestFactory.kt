/*
 * Contract for building the request that asks the MFA service for availability.
 */
package com.pelvonex.authenticationCommon.data.requestFactory.mfaAvailability

import pl.pelvonex.ipax.pub.grpc.mfa.v1.GetMfaAvailabilityRequest

interface IMfaAvailabilityRequestFactory {
    fun createAvailabilityRequest(): GetMfaAvailabilityRequest
}
