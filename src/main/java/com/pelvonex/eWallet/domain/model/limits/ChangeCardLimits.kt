/*
 * Wraps card limit updates for injection and passes every argument unchanged to the repository,
 * with no checks of its own.
 */
package com.pelvonex.eWallet.domain.model.limits

import javax.inject.Inject
import com.pelvonex.eWallet.domain.model.money.MoneyAmount
import com.pelvonex.eWallet.domain.repository.IEWalletRepository

class ChangeCardLimits @Inject constructor(
    private val eWalletRepository: IEWalletRepository,
) {
    suspend fun updateCardLimits(
        cardToken: String,
        inStore: MoneyAmount?,
        online: MoneyAmount?,
        cash: MoneyAmount?,
        contactlessPayments: Boolean? = null,
    ) {
        eWalletRepository.updateCardLimits(cardToken, inStore, online, cash, contactlessPayments)
    }
}
