/*
 * Describes the extra details of a closed position for each asset kind. The interface is sealed,
 * so a `when` over it must cover the cash, CFD and bond cases.
 */
package com.pelvonex.portfolio.closedPositions.domain.model

import java.math.BigDecimal

sealed interface ClosedPositionDetails {

    data class CashClosedPositionDetails(
        val openValue: BigDecimal,
        val closeValue: BigDecimal,
        val openConversionRate: ConversionRate?,
        val closeConversionRate: ConversionRate?
    ) : ClosedPositionDetails

    data class CfdClosedPositionDetails(
        val rollover: BigDecimal,
        val margin: BigDecimal,
        val swap: BigDecimal,
        val stopLoss: BigDecimal?,
        val takeProfit: BigDecimal?
    ) : ClosedPositionDetails

    /**
     * Bonds carry no extra fields, so one shared object stands for all of them.
     */
    data object BondsClosedPositionDetails : ClosedPositionDetails
}
