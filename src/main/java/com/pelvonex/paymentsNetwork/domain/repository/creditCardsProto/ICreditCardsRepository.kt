package com.pelvonex.paymentsNetwork.domain.repository.creditCardsProto

import android.net.Uri
import com.pelvonex.paymentsNetwork.domain.model.creditCards.Amount
import com.pelvonex.paymentsNetwork.domain.model.creditCards.BrowserInfo
import com.pelvonex.paymentsNetwork.domain.model.creditCards.PaymentMethod

interface ICreditCardsRepository {
    /**
     * The Uri inside a successful Result may be null; additionalAmount is passed separately from
     * amount.
     */
    suspend fun createPayment(
        amount: Amount,
        additionalAmount: Amount,
        paymentMethod: PaymentMethod,
        returnUrl: String,
        browserInfo: BrowserInfo,
        channel: String,
        clientIp: String
    ): Result<Uri?>
}
