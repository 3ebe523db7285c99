package com.pelvonex.authentication.data.dataProvider.phoneNumber

import pl.pelvonex.ipax.pub.grpc.mfa.v1.GetClientsPhoneNumberFromSfReplicaResponse

interface IPhoneNumberDataProvider {
    /**
     * Returns the raw gRPC response without mapping it to a domain model.
     */
    suspend fun getPhoneNumber(): GetClientsPhoneNumberFromSfReplicaResponse
}
