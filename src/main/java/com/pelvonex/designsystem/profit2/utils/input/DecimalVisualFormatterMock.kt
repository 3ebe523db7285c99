/*
 * Formats values as plain strings with no grouping or exponent, so 1E+3 becomes "1000", and
 * ignores the requested precision.
 */
package com.pelvonex.designsystem.profit2.utils.input

import java.math.BigDecimal

/**
 * Mock formatter for decimal input.
 */
data object DecimalVisualFormatterMock : DecimalVisualFormatter {

    override fun format(value: BigDecimal?): String {
        return value?.toPlainString().orEmpty()
    }

    override fun formatWithPrecision(value: BigDecimal?, precision: Int): String {
        return value?.toPlainString().orEmpty()
    }

    /**
     * Returns null for any text that is not a plain number, including text containing the grouping
     * separator.
     */
    override fun parse(value: String): BigDecimal? {
        return value.toBigDecimalOrNull()
    }

    override val decimalSeparator = '.'

    override val groupingSeparator = ','
}
