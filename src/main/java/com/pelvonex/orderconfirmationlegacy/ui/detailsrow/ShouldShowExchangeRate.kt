/*
 * Decides whether a details row for the exchange rate is needed, by combining an asset-class check
 * with a currency comparison.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow

import com.pelvonex.instruments.IDetermineWhetherDMA
import com.pelvonex.instruments.domain.base.model.AssetClass

/**
 * Shows exchange rate for DMA instruments when currencies differ
 */
internal class ShouldShowExchangeRate(private val determineWhetherDMA: IDetermineWhetherDMA) {

    /**
     * The currencies are compared as exact strings, so the same currency written in different
     * letter case still counts as different.
     */
    operator fun invoke(
        assetClass: AssetClass,
        instrumentCurrency: String,
        accountCurrency: String,
    ): Boolean =
        determineWhetherDMA.isDma(assetClass = assetClass) &&
            instrumentCurrency != accountCurrency
}
