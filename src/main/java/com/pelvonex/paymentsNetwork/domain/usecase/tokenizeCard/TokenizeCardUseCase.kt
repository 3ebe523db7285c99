/*
 * Exposes card tokenization by handing every call to the credit cards repository, with no
 * validation or mapping of its own. The repository's result, or any exception it throws, reaches
 * the suspending caller unchanged.
 */
package com.pelvonex.paymentsNetwork.domain.usecase.tokenizeCard

import com.pelvonex.paymentsNetwork.ITokenizeCardUseCase
import com.pelvonex.paymentsNetwork.domain.model.creditCards.Amount
import com.pelvonex.paymentsNetwork.domain.model.creditCards.BrowserInfo
import com.pelvonex.paymentsNetwork.domain.model.creditCards.PaymentMethod
import com.pelvonex.paymentsNetwork.domain.repository.creditCardsProto.ICreditCardsRepository
import javax.inject.Inject

/**
 * The injected repository is its only state.
 */
class TokenizeCardUseCase @Inject constructor(
    private val creditCardsRepository: ICreditCardsRepository,
) : ITokenizeCardUseCase {
    /**
     * All arguments go to the repository's tokenizeCard unchanged and in the same order.
     */
    override suspend fun tokenizeCard(
        amount: Amount,
        additionalAmount: Amount,
        paymentMethod: PaymentMethod,
        returnUrl: String,
        browserInfo: BrowserInfo,
        channel: String,
        clientIp: String,
    ) = creditCardsRepository.tokenizeCard(amount, additionalAmount, paymentMethod, returnUrl, browserInfo, channel, clientIp)
}
