package com.pelvonex.paymentsNetwork.data.dataProvider.creditCards

import com.pelvonex.paymentsNetwork.domain.model.creditCards.Amount
import com.pelvonex.paymentsNetwork.domain.model.creditCards.BrowserInfo
import com.pelvonex.paymentsNetwork.domain.model.creditCards.PaymentMethod
import com.pelvonex.paymentsNetwork.domain.model.creditCards.TokenizeCardPubResponse

interface ICreditCardsDataProvider {
    /**
     * Tokenizes the card for the payment. The extra amount is passed apart from the main amount.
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
