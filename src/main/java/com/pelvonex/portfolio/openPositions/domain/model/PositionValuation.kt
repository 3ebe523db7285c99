/*
 * Holds a position's net profit and value; each subtype also carries a profit percent and maps
 * value to its own field.
 */
package com.pelvonex.portfolio.openPositions.domain.model

import java.math.BigDecimal

sealed class PositionValuation {
    abstract val netProfit: BigDecimal
    abstract val value: BigDecimal

    data class Cfd(
        override val netProfit: BigDecimal,
        val netProfitPercent: BigDecimal,
        val contractValue: BigDecimal
    ) : PositionValuation() {
        /**
         * Lets callers read value without checking the subtype.
         */
        override val value: BigDecimal get() = contractValue
    }

    data class Cash(
        override val netProfit: BigDecimal,
        val netProfitPercent: BigDecimal,
        val marketValue: BigDecimal
    ) : PositionValuation() {
        override val value: BigDecimal get() = marketValue
    }
}
