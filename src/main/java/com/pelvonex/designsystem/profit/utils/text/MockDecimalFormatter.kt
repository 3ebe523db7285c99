package com.pelvonex.designsystem.profit.utils.text

import com.pelvonex.designsystem.profit.input.DecimalFormatter

import java.math.BigDecimal

/**
 * Separators are fixed regardless of locale.
 */
object MockDecimalFormatter : DecimalFormatter {
    override val decimalSeparator: Char
        get() = '.'
    override val groupingSeparator: Char
        get() = ' '

    /**
     * Precision is ignored.
     */
    override fun formatWithPrecision(
        value: BigDecimal,
        precision: Int,
    ): String {
        return value.toPlainString()
    }

    override fun format(value: BigDecimal): String {
        return value.toPlainString()
    }

    /**
     * Grouping separators are not stripped, so "1 000" does not parse and gives zero.
     */
    override fun parse(value: String): BigDecimal {
        return value.toBigDecimalOrNull() ?: BigDecimal.ZERO
    }
}
