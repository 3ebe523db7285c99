package com.pelvonex.authentication.data.dataProvider.phoneNumber

import pl.pelvonex.ipax.pub.grpc.mfa.v1.GetClientsPhoneNumberFromSfReplicaEnvelope

interface IPhoneNumberDataProvider {
    /**
     * Returns the raw gRPC reply, as an envelope of response or error, without mapping it to a domain model.
     */
    suspend fun getPhoneNumber(): GetClientsPhoneNumberFromSfReplicaEnvelope
}
