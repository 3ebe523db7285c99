/*
 * Contract for building the gRPC request that asks for the client's phone number.
 */
package com.pelvonex.authentication.data.requestFactory.phoneNumber

import pl.pelvonex.ipax.pub.grpc.mfa.v1.GetClientsPhoneNumberFromSfReplicaRequest

interface IPhoneNumberRequestFactory {
    fun createGetClientsPhoneNumberRequest(): GetClientsPhoneNumberFromSfReplicaRequest
}
