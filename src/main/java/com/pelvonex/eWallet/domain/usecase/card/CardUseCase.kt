/*
 * Implements ICardUseCase by handing each call straight to the injected IEWalletRepository. It
 * adds no checks, caching or state, so all behaviour and errors come from the repository.
 */
package com.pelvonex.eWallet.domain.usecase.card

import javax.inject.Inject
import com.pelvonex.eWallet.domain.repository.IEWalletRepository

class CardUseCase @Inject constructor(private val eWalletRepository: IEWalletRepository)  :ICardUseCase {

    /**
     * The result type comes straight from the repository call.
     */
    override suspend fun getGoogleWalletOpc(token: String) = eWalletRepository.getGoogleWalletOpc(token)

    override suspend fun getCardCreationLimitDate() = eWalletRepository.getCardCreationLimitDate()

    /**
     * Any failure surfaces only as an exception from the repository.
     */
    override suspend fun getCardPin(cardToken: String) = eWalletRepository.getCardPin(cardToken)

    override suspend fun delete(cardToken: String) {
        eWalletRepository.deleteCard(cardToken)
    }

    /**
     * Both PIN entries are passed on without being compared, so any check that they match is left
     * to the repository.
     */
    override suspend fun setCardPin(pin: String, repeatedPin: String, cardToken: String) {
        eWalletRepository.changeCardPin(pin, repeatedPin, cardToken)
    }

    override suspend fun freeze(cardToken: String) {
        eWalletRepository.freezeCard(cardToken)
    }

    override suspend fun unfreeze(cardToken: String) =  eWalletRepository.unfreezeCard(cardToken)

    override suspend fun getCardLimits(cardToken: String) = eWalletRepository.getCardLimits(cardToken)

    override suspend fun getCardEpin(cardToken: String) = eWalletRepository.getCardEpin(cardToken)

    /**
     * As with the PIN, both ePIN entries reach the repository without being compared here.
     */
    override suspend fun setCardEpin(epin: String, repeatedEpin: String, cardToken: String) {
        eWalletRepository.changeCardEpin(epin, repeatedEpin, cardToken)
    }

    /**
     * Offers come from the repository's getCardDetails call, which the interface types as
     * CardDetails.
     */
    override suspend fun listCardOffers() = eWalletRepository.getCardDetails()

    /**
     * The caller supplies the idempotency key and it is passed through unchanged, so the caller
     * decides whether a repeat reuses it.
     */
    override suspend fun createCard(idempotencyKey: String) {
        eWalletRepository.createCard(idempotencyKey)
    }
}
