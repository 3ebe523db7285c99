/*
 * Declares the suspending call that tokenizes a card for a given amount and payment method and
 * returns the tokenization response.
 */
package com.pelvonex.paymentsNetwork

import com.pelvonex.paymentsNetwork.domain.model.creditCards.Amount
import com.pelvonex.paymentsNetwork.domain.model.creditCards.BrowserInfo
import com.pelvonex.paymentsNetwork.domain.model.creditCards.PaymentMethod
import com.pelvonex.paymentsNetwork.domain.model.creditCards.TokenizeCardPubResponse

interface ITokenizeCardUseCase {
    /**
     * Only amount and paymentMethod lack defaults. Because additionalAmount sits between them,
     * passing paymentMethod positionally means also passing additionalAmount, so callers use named
     * arguments to skip it.
     */
    suspend fun tokenizeCard(
        amount: Amount,
        additionalAmount: Amount = Amount("", 0L),
        paymentMethod: PaymentMethod,
        returnUrl: String = "",
        browserInfo: BrowserInfo = BrowserInfo("", ""),
        channel: String = "ANDROID",
        clientIp: String = ""
    ): TokenizeCardPubResponse
}
