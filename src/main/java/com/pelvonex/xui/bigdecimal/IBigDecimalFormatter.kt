/*
 * Contract for turning BigDecimal values into strings; format groups thousands unless told
 * otherwise.
 */
package com.pelvonex.xui.bigdecimal

import java.math.BigDecimal

interface IBigDecimalFormatter {
    fun formatWithPrecision(number: BigDecimal, precision: Int, grouping: Boolean): String
    fun format(
        number: BigDecimal,
        removeTrailingZero: Boolean,
        grouping: Boolean = true
    ): String
}
