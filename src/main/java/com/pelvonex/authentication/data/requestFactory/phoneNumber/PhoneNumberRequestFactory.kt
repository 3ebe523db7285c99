/*
 * Builds the phone-number request for the MFA gRPC service.
 */
package com.pelvonex.authentication.data.requestFactory.phoneNumber

import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.mfa.v1.GetClientsPhoneNumberFromSfReplicaRequest

internal class PhoneNumberRequestFactory @Inject constructor() : IPhoneNumberRequestFactory {

    /**
     * Sets no fields, so the message carries only protobuf defaults and needs no caller input.
     */
    override fun createGetClientsPhoneNumberRequest(): GetClientsPhoneNumberFromSfReplicaRequest =
        GetClientsPhoneNumberFromSfReplicaRequest.newBuilder()
            .build()
}
