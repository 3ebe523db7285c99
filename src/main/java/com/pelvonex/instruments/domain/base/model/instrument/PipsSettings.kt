package com.pelvonex.instruments.domain.base.model.instrument

import java.math.BigDecimal

/**
 * precision and pipPosition are numbers of decimal places;
 * pipSize and precisionStep are the matching powers of ten (10^-places).
 */
data class PipsSettings(
        val precision: Int,
        val pipPosition: Int
) {
    /**
     * For example, pipPosition 4 gives 0.0001. It is recomputed on each read, but the memoized
     * cache returns the same value.
     */
    val pipSize: BigDecimal
        get() = bigDecimalPrecisionOf(pipPosition)

    val precisionStep: BigDecimal
        get() = bigDecimalPrecisionOf(precision)
}
