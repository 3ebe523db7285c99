/*
 * Declares the card operations as suspend functions, so callers need a coroutine. Card-specific
 * calls take a token, while the creation date, offers and card creation need none.
 */
package com.pelvonex.eWallet.domain.usecase.card

import com.pelvonex.eWallet.domain.model.GoogleWalletOpc
import com.pelvonex.eWallet.domain.model.card.CardDetails
import com.pelvonex.eWallet.domain.model.card.CardLimits

/**
 * The user's payment card: its details, PIN and ePIN, limits, Google Wallet data and its state.
 */
interface ICardUseCase {
    suspend fun getGoogleWalletOpc(token: String) : GoogleWalletOpc
    /**
     * The result is nullable, so callers must handle a missing creation limit date.
     */
    suspend fun getCardCreationLimitDate() : Long?
    suspend fun getCardPin(cardToken: String): String
    suspend fun delete(cardToken: String)
    suspend fun setCardPin(pin: String, repeatedPin: String, cardToken: String)
    suspend fun freeze(cardToken: String)
    suspend fun unfreeze(cardToken: String)
    suspend fun getCardLimits(cardToken: String): CardLimits
    suspend fun getCardEpin(cardToken: String): String
    suspend fun setCardEpin(epin: String, repeatedEpin: String, cardToken: String)
    suspend fun listCardOffers(): CardDetails
    suspend fun createCard(idempotencyKey: String)
}
