/*
 * Fetches the client's phone number from the data provider and unwraps the envelope it returns. A
 * response case yields the phone number. An error case or any other case becomes a
 * FailedToGetPhoneNumberException, so callers get either a number or an exception.
 */
package com.pelvonex.authentication.data.repository.phoneNumber

import javax.inject.Inject
import com.pelvonex.authentication.data.dataProvider.phoneNumber.IPhoneNumberDataProvider
import com.pelvonex.authentication.domain.repository.phoneNumber.IPhoneNumberRepository
import com.pelvonex.authentication.exception.FailedToGetPhoneNumberException

import pl.pelvonex.ipax.pub.grpc.mfa.v1.GetClientsPhoneNumberFromSfReplicaEnvelope

internal class PhoneNumberRepository @Inject constructor(
    private val dataProvider: IPhoneNumberDataProvider
) : IPhoneNumberRepository {

    override suspend fun getPhoneNumber(): String {
        return extractPhoneNumber(dataProvider.getPhoneNumber())
    }

    private fun extractPhoneNumber(envelope: GetClientsPhoneNumberFromSfReplicaEnvelope): String {
        return when (envelope.resultCase) {
            GetClientsPhoneNumberFromSfReplicaEnvelope.ResultCase.RESPONSE -> {
                envelope.response.phoneNumber
            }

            GetClientsPhoneNumberFromSfReplicaEnvelope.ResultCase.ERROR -> {
                val error = envelope.error
                // The message joins the error code's enum name and the description with a colon
                // and a space, in the form "NAME: description".
                throw FailedToGetPhoneNumberException("${error.code.name}: ${error.description}")
            }

            else -> {
                // Reached when neither a response nor an error is set; the exception is thrown
                // without a message.
                throw FailedToGetPhoneNumberException()
            }
        }
    }
}
