package com.pelvonex.authenticationCommon.data.dataprovider.mfaCurrentStatus

import javax.inject.Inject
import com.pelvonex.authenticationCommon.data.requestFactory.mfaCurrentStatus.IMfaCurrentStatusRequestFactory
import com.pelvonex.authenticationCommon.data.service.mfaState.IMfaServiceProvider
import pl.pelvonex.ipax.pub.grpc.mfa.v1.GetCurrentStatusEnvelope
import pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaGrpcServiceGrpcKt.MfaGrpcServiceCoroutineStub
import pl.pelvonex.ipax.pub.grpc.mfa.v1.SetMfaStatusEnvelope

/**
 * Each call builds a fresh request from the factory and passes the matching stub method to the
 * provider's authorized unary call.
 */
internal class MfaCurrentStatusDataProvider @Inject constructor(
    private val serviceProvider: IMfaServiceProvider,
    private val requestFactory: IMfaCurrentStatusRequestFactory
) : IMfaCurrentStatusDataProvider {

    override suspend fun getCurrentStatus(): GetCurrentStatusEnvelope =
        serviceProvider.withAuthorizedUnaryService(
            MfaGrpcServiceCoroutineStub::getCurrentStatus,
            requestFactory.createGetStatusRequest()
        )

    /**
     * The envelope is returned as-is, so any error result is left for the caller to unpack.
     */
    override suspend fun setCurrentStatus(enable: Boolean): SetMfaStatusEnvelope =
        serviceProvider.withAuthorizedUnaryService(
            MfaGrpcServiceCoroutineStub::setMfaStatus,
            requestFactory.createSetStatusRequest(enable)
        )
}
