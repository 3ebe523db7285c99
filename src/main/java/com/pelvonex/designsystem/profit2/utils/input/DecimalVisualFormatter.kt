package com.pelvonex.designsystem.profit2.utils.input

import androidx.compose.runtime.Immutable
import java.math.BigDecimal

/**
 * Decimal visual formatter.
 */
@Immutable
interface DecimalVisualFormatter {

    /**
     * Format the decimal value.
     *
     * @param value the decimal value to format.
     * @return the formatted decimal value.
     */
    fun format(value: BigDecimal?): String

    /**
     * Format the decimal value with a precision.
     *
     * @param value the decimal value to format.
     * @param precision the precision to apply.
     * @return the formatted decimal value.
     */
    fun formatWithPrecision(value: BigDecimal?, precision: Int): String

    /**
     * Parse the value to be a decimal.
     */
    fun parse(value: String): BigDecimal?

    /**
     * Decimal separator.
     */
    val decimalSeparator: Char

    /**
     * Grouping separator.
     */
    val groupingSeparator: Char
}
