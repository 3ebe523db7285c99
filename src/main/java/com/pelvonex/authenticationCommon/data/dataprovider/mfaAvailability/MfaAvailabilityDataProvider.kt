package com.pelvonex.authenticationCommon.data.dataprovider.mfaAvailability

import javax.inject.Inject
import com.pelvonex.authenticationCommon.data.requestFactory.mfaAvailability.IMfaAvailabilityRequestFactory
import com.pelvonex.authenticationCommon.data.service.mfaStateFlag.IMfaFlagServiceProvider
import pl.pelvonex.ipax.pub.grpc.mfa.v1.GetMfaAvailabilityEnvelope
import pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaGrpcFlagServiceGrpcKt

internal class MfaAvailabilityDataProvider @Inject constructor(
    private val serviceProvider: IMfaFlagServiceProvider,
    private val requestFactory: IMfaAvailabilityRequestFactory
) : IMfaAvailabilityDataProvider {

    /**
     * A fresh request is built on every call. The stub method and request go to the service
     * provider; the stub's response is returned as the envelope's response, a failed call throws.
     */
    override suspend fun getAvailability(): GetMfaAvailabilityEnvelope =
        GetMfaAvailabilityEnvelope.newBuilder().setResponse(
            serviceProvider.withAuthorizedUnaryService(
                MfaGrpcFlagServiceGrpcKt.MfaGrpcFlagServiceCoroutineStub::getMfaAvailability,
                requestFactory.createAvailabilityRequest()
            )
        ).build()
}
