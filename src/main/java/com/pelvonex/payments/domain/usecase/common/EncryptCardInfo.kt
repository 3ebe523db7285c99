/*
 * Builds an Adyen UnencryptedCard from raw card fields and encrypts it with CardEncrypter, taking
 * the second encryption argument from the remote configuration use case on each call.
 */
package com.pelvonex.payments.domain.usecase.common

import com.adyen.checkout.cse.CardEncrypter
import com.adyen.checkout.cse.EncryptedCard
import com.adyen.checkout.cse.UnencryptedCard
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import javax.inject.Inject

internal class EncryptCardInfo @Inject constructor(
    firebaseUseCase: IRemoteConfigurationUseCase
) {
    private val remoteConfigUseCase = firebaseUseCase

    fun encryptCard(
        cardNumber: String,
        expirationMonth: String,
        expirationYear: String,
        cvv: String
    ): EncryptedCard {
        // This method does no validation of its own, so malformed card input is left to the
        // builder or the encrypter.
        val unencryptedCard = UnencryptedCard.Builder()
            .setNumber(cardNumber)
            .setCvc(cvv)
            .setExpiryDate(expirationMonth, expirationYear)
            .build()
        // The EncryptedCard is returned as produced, and any exception thrown by the library call
        // propagates to the caller.
        return CardEncrypter.encryptFields(
            unencryptedCard,
            remoteConfigUseCase.getSupportEmail()
        )
    }
}
