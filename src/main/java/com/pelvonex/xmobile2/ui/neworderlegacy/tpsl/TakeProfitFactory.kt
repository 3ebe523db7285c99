/*
 * Builds the take-profit TPSLSection from either a legacy TakeProfitState or calculator Additions,
 * using the same field mapping as the stop-loss factory but a different section title. Flags,
 * price and pip profit are copied as they are. The currency profit goes through
 * roundToCentsHalfUp, and a null profit stays null.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.tpsl

import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.calculator.domain.model.CalculatorState
import com.pelvonex.localizations.R
import com.pelvonex.trading.legacy.calculator.tpsl.TakeProfitState

internal object TakeProfitFactory {
    /**
     * The legacy state's currency is used as profitTitle directly, and isAvailable maps onto
     * isEnabled.
     */
    fun create(takeProfit: TakeProfitState): TPSLSection = TPSLSection(
        sectionTitle = R.string.dv,
        isVisible = takeProfit.isVisible,
        isEnabled = takeProfit.isAvailable,
        isActive = takeProfit.isActive,
        isValid = takeProfit.isValid,
        price = takeProfit.price,
        priceTitle = R.string.i5,
        profitInPips = takeProfit.profitInPips,
        pipTitle = R.string.Zu,
        profit = takeProfit.profitInCurrency?.roundToCentsHalfUp(),
        profitTitle = takeProfit.currency
    )

    /**
     * Additions carries a nullable currency, so orEmpty gives an empty profitTitle when it is
     * missing.
     */
    fun create(takeProfit: CalculatorState.Additions): TPSLSection = TPSLSection(
        sectionTitle = R.string.dv,
        isVisible = takeProfit.isVisible,
        isEnabled = takeProfit.isAvailable,
        isActive = takeProfit.isActive,
        isValid = takeProfit.isValid,
        price = takeProfit.price,
        priceTitle = R.string.i5,
        profitInPips = takeProfit.profitInPips,
        pipTitle = R.string.Zu,
        profit = takeProfit.profitInCurrency?.roundToCentsHalfUp(),
        profitTitle = takeProfit.currency.orEmpty()
    )
}
