/*
 * Builds the stop-loss TPSLSection from either of two state sources, copying the visibility,
 * availability, activity and validity flags and the price and pip figures across unchanged. Both
 * overloads use the same title resources. The currency profit is rounded with roundToCentsHalfUp,
 * and a null profit stays null.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.tpsl

import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.calculator.domain.model.CalculatorState
import com.pelvonex.localizations.R
import com.pelvonex.trading.legacy.calculator.tpsl.StopLossState

internal object StopLossFactory {
    /**
     * Takes a legacy StopLossState, whose currency goes straight into profitTitle; its isAvailable
     * flag becomes the section's isEnabled.
     */
    fun create(stopLoss: StopLossState): TPSLSection = TPSLSection(
        sectionTitle = R.string.cv,
        isVisible = stopLoss.isVisible,
        isEnabled = stopLoss.isAvailable,
        isActive = stopLoss.isActive,
        isValid = stopLoss.isValid,
        price = stopLoss.price,
        priceTitle = R.string.i5,
        profitInPips = stopLoss.profitInPips,
        pipTitle = R.string.Zu,
        profit = stopLoss.profitInCurrency?.roundToCentsHalfUp(),
        profitTitle = stopLoss.currency
    )

    /**
     * Takes calculator Additions, whose currency can be null, so orEmpty turns a missing currency
     * into an empty profitTitle.
     */
    fun create(stopLoss: CalculatorState.Additions): TPSLSection = TPSLSection(
        sectionTitle = R.string.cv,
        isVisible = stopLoss.isVisible,
        isEnabled = stopLoss.isAvailable,
        isActive = stopLoss.isActive,
        isValid = stopLoss.isValid,
        price = stopLoss.price,
        priceTitle = R.string.i5,
        profitInPips = stopLoss.profitInPips,
        pipTitle = R.string.Zu,
        profit = stopLoss.profitInCurrency?.roundToCentsHalfUp(),
        profitTitle = stopLoss.currency.orEmpty()
    )
}
