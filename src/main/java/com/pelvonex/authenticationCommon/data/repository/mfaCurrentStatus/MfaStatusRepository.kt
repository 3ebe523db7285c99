/*
 * Turns the data provider's gRPC envelopes for the MFA status into domain results. Reading passes
 * a successful response to the mapper to get an MfaState. Writing only checks that the envelope
 * carries a response. Both paths unwrap the envelope's oneof result the same way, throwing
 * MfaStatusException for an error or an unset result, so callers get either a value or an
 * exception.
 */
package com.pelvonex.authenticationCommon.data.repository.mfaCurrentStatus

import javax.inject.Inject
import com.pelvonex.authenticationCommon.data.dataprovider.mfaCurrentStatus.IMfaCurrentStatusDataProvider
import com.pelvonex.authenticationCommon.data.mapper.mfaCurrentStatus.MfaStatusMapper
import com.pelvonex.authenticationCommon.domain.model.mfaCurrentStatus.MfaState
import com.pelvonex.authenticationCommon.domain.repository.mfaCurrentStatus.IMfaStatusRepository
import com.pelvonex.authenticationCommon.exception.MfaStatusException
import pl.pelvonex.ipax.pub.grpc.mfa.v1.GetCurrentStatusEnvelope
import pl.pelvonex.ipax.pub.grpc.mfa.v1.GetCurrentStatusResponse
import pl.pelvonex.ipax.pub.grpc.mfa.v1.SetMfaStatusEnvelope

class MfaStatusRepository @Inject constructor(
    private val dataProvider: IMfaCurrentStatusDataProvider,
    private val mapper: MfaStatusMapper
) : IMfaStatusRepository {

    /**
     * Returns the response only when the oneof holds it; an error becomes a message of the form
     * "code: description".
     */
    private fun extractCurrentStatusResponse(envelope: GetCurrentStatusEnvelope): GetCurrentStatusResponse {
        when (envelope.resultCase) {
            GetCurrentStatusEnvelope.ResultCase.RESPONSE -> return envelope.response
            GetCurrentStatusEnvelope.ResultCase.ERROR ->
                throw MfaStatusException("${envelope.error.code}: ${envelope.error.description}")
            else -> {
                throw MfaStatusException("Result not set")
            }
        }
    }

    private fun checkSetMfaStatusResult(envelope: SetMfaStatusEnvelope) {
        when (envelope.resultCase) {
            SetMfaStatusEnvelope.ResultCase.RESPONSE -> return
            SetMfaStatusEnvelope.ResultCase.ERROR ->
                throw MfaStatusException("${envelope.error.code}: ${envelope.error.description}")
            else -> {
                throw MfaStatusException("Result not set")
            }
        }
    }

    /**
     * The envelope is unwrapped before mapping, so the mapper never sees an error envelope.
     */
    override suspend fun getStatus(): MfaState =
        extractCurrentStatusResponse(dataProvider.getCurrentStatus()).let { mapper.mapToMfaState(it) }

    /**
     * Returns Unit on success; a failure shows up only as the exception from
     * checkSetMfaStatusResult.
     */
    override suspend fun setStatus(enable: Boolean) {
        dataProvider.setCurrentStatus(enable).let { checkSetMfaStatusResult(it) }
    }
}
