/*
 * Selects what PortfolioRow draws right of its title: an amount with a profit line, a single
 * value, or nothing.
 */
package com.pelvonex.portfolio.ui.myTrades.openPositions

import com.pelvonex.designsystem.profit.text.ReturnValue

sealed class PortfolioRowType {
    data class Profit(
        val returnValue: String,
        val profit: ReturnValue,
        val additionalInfo: String?,
    ) : PortfolioRowType()

    data class Value(
        val returnValue: ReturnValue,
        val additionalInfo: String?,
    ) : PortfolioRowType()

    data object None : PortfolioRowType()
}
