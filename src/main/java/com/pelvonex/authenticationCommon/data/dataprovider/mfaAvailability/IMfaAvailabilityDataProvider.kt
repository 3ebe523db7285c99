package com.pelvonex.authenticationCommon.data.dataprovider.mfaAvailability

import pl.pelvonex.ipax.pub.grpc.mfa.v1.GetMfaAvailabilityEnvelope

interface IMfaAvailabilityDataProvider {

    /**
     * The envelope holds either the response or the service error.
     */
    suspend fun getAvailability(): GetMfaAvailabilityEnvelope
}
