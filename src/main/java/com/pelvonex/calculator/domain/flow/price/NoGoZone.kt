/*
 * Inclusive price interval; containsAll is true only when every given value lies within min..max,
 * and is true when no values are passed.
 */
package com.pelvonex.calculator.domain.flow.price

import java.math.BigDecimal

data class NoGoZone(
        val min: BigDecimal,
        val max: BigDecimal
) {

    fun containsAll(vararg value: BigDecimal): Boolean =
            value.all { (max >= it && min <= it) }

    companion object {
        fun zero(): NoGoZone = NoGoZone(BigDecimal.ZERO, BigDecimal.ZERO)
    }
}
