/*
 * Sealed set of trailing contents for PortfolioRow: nothing, one value, or a plain amount with a
 * profit line beneath it.
 */
package com.pelvonex.designsystem.profit.components

import com.pelvonex.designsystem.profit.text.ReturnValue

@Deprecated("")
sealed class PortfolioRowType {
    object None: PortfolioRowType()

    data class Value(
        val returnValue: ReturnValue,
        val additionalInfo: String?,
    ): PortfolioRowType()

    data class Profit(
        val returnValue: String,
        val profit: ReturnValue,
        val additionalInfo: String?,
    ): PortfolioRowType()
}
