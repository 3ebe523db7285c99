/*
 * Sealed variants for the asset-class-specific part of a closed position. Cash holds values and
 * optional conversion rates, CFD holds rollover, margin, swap and limit texts, and bonds hold
 * nothing.
 */
package com.pelvonex.portfolio.closedPositions.ui.model

sealed interface ClosedPositionStateDetails {

    data class CashClosedPositionStateDetails(
        val openValue: String,
        val closeValue: String,
        val openConversionRate: String?,
        val closeConversionRate: String?,
    ) : ClosedPositionStateDetails

    data class CfdClosedPositionStateDetails(
        val rollover: String,
        val margin: String,
        val swap: String,
        val stopLoss: String,
        val takeProfit: String,
    ) : ClosedPositionStateDetails

    /**
     * A data object, because bonds add no fields.
     */
    data object BondsClosedPositionStateDetails : ClosedPositionStateDetails
}
