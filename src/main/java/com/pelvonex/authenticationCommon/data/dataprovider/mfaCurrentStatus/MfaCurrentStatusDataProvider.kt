package com.pelvonex.authenticationCommon.data.dataprovider.mfaCurrentStatus

import javax.inject.Inject
import com.pelvonex.authenticationCommon.data.requestFactory.mfaCurrentStatus.IMfaCurrentStatusRequestFactory
import com.pelvonex.authenticationCommon.data.service.mfaState.IMfaServiceProvider
import pl.pelvonex.ipax.pub.grpc.mfa.v1.GetCurrentStatusEnvelope
import pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaGrpcServiceGrpcKt.MfaGrpcServiceCoroutineStub
import pl.pelvonex.ipax.pub.grpc.mfa.v1.SetMfaStatusEnvelope

/**
 * Each call builds a fresh request from the factory and passes the matching stub method to the
 * provider's authorized unary call; the stub's response is wrapped in its envelope.
 */
internal class MfaCurrentStatusDataProvider @Inject constructor(
    private val serviceProvider: IMfaServiceProvider,
    private val requestFactory: IMfaCurrentStatusRequestFactory
) : IMfaCurrentStatusDataProvider {

    override suspend fun getCurrentStatus(): GetCurrentStatusEnvelope =
        GetCurrentStatusEnvelope.newBuilder().setResponse(
            serviceProvider.withAuthorizedUnaryService(
                MfaGrpcServiceCoroutineStub::getCurrentStatus,
                requestFactory.createGetStatusRequest()
            )
        ).build()

    /**
     * The stub's response is returned as the envelope's response; a failed call throws.
     */
    override suspend fun setCurrentStatus(enable: Boolean): SetMfaStatusEnvelope =
        SetMfaStatusEnvelope.newBuilder().setResponse(
            serviceProvider.withAuthorizedUnaryService(
                MfaGrpcServiceCoroutineStub::setMfaStatus,
                requestFactory.createSetStatusRequest(enable)
            )
        ).build()
}
