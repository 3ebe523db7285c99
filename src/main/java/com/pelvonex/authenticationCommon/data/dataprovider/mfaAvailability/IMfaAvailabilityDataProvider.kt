package com.pelvonex.authenticationCommon.data.dataprovider.mfaAvailability

import pl.pelvonex.ipax.pub.grpc.mfa.v1.GetMfaAvailabilityResponse

interface IMfaAvailabilityDataProvider {

    /**
     * Failures are returned inside Result rather than thrown to callers.
     */
    suspend fun getAvailability(): Result<GetMfaAvailabilityResponse>
}
