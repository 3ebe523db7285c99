/*
 * Declares one suspend call that tokenizes a payment card, given an amount and an additional
 * amount, the payment method, a return URL, browser data, a channel and the client IP.
 */
package com.pelvonex.paymentsNetwork.domain.repository.creditCardsProto

import com.pelvonex.paymentsNetwork.domain.model.creditCards.Amount
import com.pelvonex.paymentsNetwork.domain.model.creditCards.BrowserInfo
import com.pelvonex.paymentsNetwork.domain.model.creditCards.PaymentMethod
import com.pelvonex.paymentsNetwork.domain.model.creditCards.TokenizeCardPubResponse

/**
 * Implementations are suspend calls, so callers must run them from a coroutine.
 */
interface ICreditCardsRepository {
    /**
     * additionalAmount is passed separately from amount; a refused card comes back as
     * TokenizeCardPubResponse.Error.
     */
    suspend fun tokenizeCard(
        amount: Amount,
        additionalAmount: Amount,
        paymentMethod: PaymentMethod,
        returnUrl: String,
        browserInfo: BrowserInfo,
        channel: String,
        clientIp: String
    ): TokenizeCardPubResponse
}
