/*
 * Exposes card tokenization to the domain layer through ICreditCardsRepository. It passes every
 * argument straight to ICreditCardsDataProvider, which DataProviderModuleBinds binds to
 * CreditCardsDataProvider.
 */
package com.pelvonex.paymentsNetwork.data.repository.creditCardsProto

import com.pelvonex.paymentsNetwork.data.dataProvider.creditCards.ICreditCardsDataProvider
import com.pelvonex.paymentsNetwork.domain.model.creditCards.Amount
import com.pelvonex.paymentsNetwork.domain.model.creditCards.BrowserInfo
import com.pelvonex.paymentsNetwork.domain.model.creditCards.PaymentMethod
import com.pelvonex.paymentsNetwork.domain.repository.creditCardsProto.ICreditCardsRepository
import javax.inject.Inject

/**
 * Plain delegation to the data provider, with no caching.
 */
internal class CreditCardsRepository @Inject constructor(
    private val creditCardsDataProvider: ICreditCardsDataProvider,
) : ICreditCardsRepository {

    /**
     * Arguments go by position in the same order as the signature, so adding or reordering a
     * parameter in either place must be matched here. The return type is inferred from the
     * provider call and changes with it.
     */
    override suspend fun tokenizeCard(
        amount: Amount,
        additionalAmount: Amount,
        paymentMethod: PaymentMethod,
        returnUrl: String,
        browserInfo: BrowserInfo,
        channel: String,
        clientIp: String
    ) = creditCardsDataProvider.tokenizeCard(
        amount, additionalAmount, paymentMethod, returnUrl, browserInfo, channel, clientIp
    )
}
