package com.pelvonex.portfolio.openPositions.domain.model

import java.math.BigDecimal

/**
 * Sealed class for aggregated values with type-safe field access
 */
sealed class AggregatedValues {
    /**
     * Cash-specific aggregated values
     */
    data class Cash(
        val volume: BigDecimal?,
        override val netProfit: BigDecimal?,
        val netProfitPercent: BigDecimal?,
        override val marketValue: BigDecimal?,
        val averagePrice: BigDecimal,
    ) : AggregatedValues() {
        /** Alias for marketValue */
        val marketValueDetail: BigDecimal?
            get() = marketValue
    }

    /**
     * CFD-specific aggregated values
     */
    data class Cfd(
        val volume: BigDecimal?,
        override val netProfit: BigDecimal?,
        val netProfitPercent: BigDecimal?,
        val contractValue: BigDecimal?,
        val averagePrice: BigDecimal,
    ) : AggregatedValues() {
        /** Exposes contractValue as the common market value */
        override val marketValue: BigDecimal?
            get() = contractValue
    }

    /** Helper properties to provide access to common fields */
    abstract val netProfit: BigDecimal?
    abstract val marketValue: BigDecimal?
}
