package com.pelvonex.authentication.data.dataProvider.phoneNumber

import javax.inject.Inject
import com.pelvonex.authentication.data.requestFactory.phoneNumber.IPhoneNumberRequestFactory
import com.pelvonex.authentication.data.service.mfaStateInfo.IMfaStateInfoServiceProvider
import pl.pelvonex.ipax.pub.grpc.mfa.v1.GetClientsPhoneNumberFromSfReplicaEnvelope
import pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaGrpcInfoServiceGrpcKt

internal class PhoneNumberDataProvider  @Inject constructor(
    private val serviceProvider: IMfaStateInfoServiceProvider,
    private val requestFactory: IPhoneNumberRequestFactory,
    ) : IPhoneNumberDataProvider {

    /**
     * A fresh request is built on every call; the method reference picks which RPC the authorized
     * wrapper invokes. The stub's response is returned as the envelope's response; a failed call throws.
     */
    override suspend fun getPhoneNumber(): GetClientsPhoneNumberFromSfReplicaEnvelope =
        GetClientsPhoneNumberFromSfReplicaEnvelope.newBuilder().setResponse(
            serviceProvider.withAuthorizedUnaryService(
                MfaGrpcInfoServiceGrpcKt.MfaGrpcInfoServiceCoroutineStub::getClientsPhoneNumberFromSfReplica,
                requestFactory.createGetClientsPhoneNumberRequest()
            )
        ).build()
}
