/*
 * Holds the fields of one position as two subtypes with identical fields, so callers branch on
 * cash versus CFD while reading openTime through the base. Each subtype has a createDefault
 * placeholder.
 */
package com.pelvonex.portfolio.openPositions.domain.model

import com.pelvonex.portfolio.common.domain.model.PositionSide
import java.math.BigDecimal

/**
 * Position details using sealed class pattern for instrument-specific fields
 */
sealed class PositionDetail {
    abstract val openTime: Long

    /**
     * Cash position details
     */
    data class Cash(
        val side: PositionSide,
        val volume: BigDecimal?,
        override val openTime: Long,
        val stopLoss: BigDecimal?,
        val takeProfit: BigDecimal?,
        val openPrice: BigDecimal?,
    ) : PositionDetail() {
        companion object {
            /**
             * The placeholder has side UNKNOWN, openTime 1 rather than 0, and every nullable field
             * null, so consumers must handle missing volume and prices.
             */
            fun createDefault() =
                PositionDetail.Cash(
                    side = PositionSide.UNKNOWN,
                    volume = null,
                    openTime = 1L,
                    stopLoss = null,
                    takeProfit = null,
                    openPrice = null,
                )
        }
    }

    /**
     * CFD position details
     */
    data class Cfd(
        val side: PositionSide,
        val volume: BigDecimal?,
        override val openTime: Long,
        val stopLoss: BigDecimal?,
        val takeProfit: BigDecimal?,
        val openPrice: BigDecimal?,
    ) : PositionDetail() {
        companion object {
            /**
             * Same placeholder values as the cash default, but typed as a CFD detail.
             */
            fun createDefault() =
                PositionDetail.Cfd(
                    side = PositionSide.UNKNOWN,
                    volume = null,
                    openTime = 1L,
                    stopLoss = null,
                    takeProfit = null,
                    openPrice = null,
                )
        }
    }
}
