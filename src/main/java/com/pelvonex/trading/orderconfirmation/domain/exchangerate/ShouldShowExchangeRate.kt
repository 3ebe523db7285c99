/*
 * Decides whether to show an exchange rate, which needs both a DMA asset class and differing
 * instrument and account currencies.
 */
package com.pelvonex.trading.orderconfirmation.domain.exchangerate

import javax.inject.Inject
import com.pelvonex.instruments.IDetermineWhetherDMA
import com.pelvonex.instruments.domain.base.model.AssetClass

class ShouldShowExchangeRate @Inject constructor(
    private val determineWhetherDMA: IDetermineWhetherDMA,
) {
    fun shouldShow(
        assetClass: AssetClass,
        instrumentCurrency: String,
        accountCurrency: String,
    ): Boolean {
        // Currencies are compared as exact strings, so a DMA asset in USD on a EUR account gives
        // true.
        return determineWhetherDMA.isDma(assetClass) && instrumentCurrency != accountCurrency
    }
}
