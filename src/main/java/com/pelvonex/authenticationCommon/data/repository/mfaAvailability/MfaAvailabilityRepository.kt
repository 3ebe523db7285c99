/*
 * Checks MFA availability by fetching the availability envelope, unwrapping its response and
 * throwing when MFA is unavailable. A normal return means available. A server error, an unset
 * result or a false availability flag each ends in an exception.
 */
package com.pelvonex.authenticationCommon.data.repository.mfaAvailability

import javax.inject.Inject
import com.pelvonex.authenticationCommon.data.dataprovider.mfaAvailability.IMfaAvailabilityDataProvider
import com.pelvonex.authenticationCommon.domain.repository.mfaAvailability.IMfaAvailabilityRepository
import com.pelvonex.authenticationCommon.exception.MfaAvailabilityException
import com.pelvonex.authenticationCommon.exception.MfaUnavailableException
import pl.pelvonex.ipax.pub.grpc.mfa.v1.GetMfaAvailabilityEnvelope
import pl.pelvonex.ipax.pub.grpc.mfa.v1.GetMfaAvailabilityResponse

class MfaAvailabilityRepository @Inject constructor(
    private val dataProvider: IMfaAvailabilityDataProvider
) : IMfaAvailabilityRepository {

    override suspend fun checkAvailability() {
        dataProvider.getAvailability()
            .extractResponse()
            .checkAvailable()
    }

    /**
     * Reads the envelope's result case, and only RESPONSE yields a value to check.
     */
    private fun GetMfaAvailabilityEnvelope.extractResponse(): GetMfaAvailabilityResponse =
        when (resultCase) {
            GetMfaAvailabilityEnvelope.ResultCase.RESPONSE -> response
            GetMfaAvailabilityEnvelope.ResultCase.ERROR -> error.run {
                // The message joins the error code's enum name and its description, so a code
                // named X with description "y" gives "X: y".
                throw MfaAvailabilityException("${code.name}: $description")
            }
            else -> throw MfaAvailabilityException("Result not set")
        }

    private fun GetMfaAvailabilityResponse.checkAvailable() {
        if (!isAvailable) throw MfaUnavailableException()
    }
}
