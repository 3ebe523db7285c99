package com.pelvonex.eWallet.domain.usecase.card

/**
 * Value-returning operations are typed Any, so callers get no compile-time shape for the results.
 */
interface ICardUseCase {
    suspend fun fetchCard(token: String) : Any
    suspend fun loadCards() : Any
    /**
     * Operations with no return value report failure only by throwing.
     */
    suspend fun activateCard(cardToken: String)
    suspend fun blockCard(cardToken: String)
    suspend fun setCardPin(pin: String, repeatedPin: String, cardToken: String)
    suspend fun cancelCard(cardToken: String)
    suspend fun getCardDetails(cardToken: String): Any
    suspend fun getCardLimits(cardToken: String): Any
    suspend fun getCardStatus(cardToken: String): Any
    suspend fun setCardEpin(epin: String, repeatedEpin: String, cardToken: String)
    suspend fun listCardOffers(): Any
    suspend fun requestCardIssue(idempotencyKey: String)
}
