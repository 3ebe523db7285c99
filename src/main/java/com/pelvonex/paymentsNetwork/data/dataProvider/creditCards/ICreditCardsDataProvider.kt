package com.pelvonex.paymentsNetwork.data.dataProvider.creditCards

import com.pelvonex.paymentsNetwork.domain.model.creditCards.Amount
import com.pelvonex.paymentsNetwork.domain.model.creditCards.BrowserInfo
import com.pelvonex.paymentsNetwork.domain.model.creditCards.PaymentMethod

interface ICreditCardsDataProvider {
    /**
     * Returns Any?, so callers get no typed result and must check what came back. The extra amount
     * is passed apart from the main amount.
     */
    suspend fun initiatePayment(
        amount: Amount,
        additionalAmount: Amount,
        paymentMethod: PaymentMethod,
        returnUrl: String,
        browserInfo: BrowserInfo,
        channel: String,
        clientIp: String
    ): Any?
}
