package com.pelvonex.authentication.data.dataProvider.phoneNumber

import com.pelvonex.authentication.data.requestFactory.phoneNumber.IPhoneNumberRequestFactory
import com.pelvonex.authentication.data.service.mfaStateInfo.IMfaStateInfoServiceProvider
import pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaGrpcInfoServiceGrpcKt

class PhoneNumberDataProvider constructor(
    private val serviceProvider: IMfaStateInfoServiceProvider,
    private val requestFactory: IPhoneNumberRequestFactory,
    ) : IPhoneNumberDataProvider {

    /**
     * A fresh request is built on every call; the method reference picks which RPC the authorized
     * wrapper invokes.
     */
    override suspend fun getPhoneNumber() =
        serviceProvider.withAuthorizedUnaryService(
            MfaGrpcInfoServiceGrpcKt.MfaGrpcInfoServiceCoroutineStub::getClientsPhoneNumberFromSfReplica,
            requestFactory.createGetClientsPhoneNumberRequest()
        )
}
