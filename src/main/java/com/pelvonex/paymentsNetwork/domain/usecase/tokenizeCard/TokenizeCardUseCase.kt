package com.pelvonex.paymentsNetwork.domain.usecase.tokenizeCard

import com.pelvonex.paymentsNetwork.ITokenizeCardUseCase
import com.pelvonex.paymentsNetwork.domain.model.creditCards.Amount
import com.pelvonex.paymentsNetwork.domain.model.creditCards.BrowserInfo
import com.pelvonex.paymentsNetwork.domain.model.creditCards.PaymentMethod
import com.pelvonex.paymentsNetwork.domain.repository.creditCardsProto.ICreditCardsRepository

class TokenizeCardUseCase(
    private val creditCardsRepository: ICreditCardsRepository,
) : ITokenizeCardUseCase {
    /**
     * All arguments go to createPayment unchanged and in the same order. A null browserInfo or
     * clientIp is passed on as null.
     */
    override suspend fun tokenizeCard(
        amount: Amount,
        additionalAmount: Amount,
        paymentMethod: PaymentMethod,
        returnUrl: String,
        browserInfo: BrowserInfo?,
        channel: String,
        clientIp: String?,
    ) = creditCardsRepository.createPayment(amount, additionalAmount, paymentMethod, returnUrl, browserInfo, channel, clientIp)
}
