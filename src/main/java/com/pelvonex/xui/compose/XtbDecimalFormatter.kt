/*
 * Converts BigDecimal to text and back with a configurable decimal separator. Formatting builds
 * text with '.' and then swaps in the configured separator. Parsing swaps it back before calling
 * toBigDecimalOrNull.
 */
package com.pelvonex.xui.compose

import com.pelvonex.designsystem.profit.input.DecimalFormatter
import com.pelvonex.xui.bigdecimal.BigDecimalFormatter
import java.math.BigDecimal

class XtbDecimalFormatter(
    override val decimalSeparator: Char = '.',
    override val groupingSeparator: Char = ' ',
) : DecimalFormatter {

    private val plainDecimalSeparator: Char = '.'

    /**
     * True only when the separator differs from '.'. For example, with ',' the text "1234.5"
     * becomes "1234,5".
     */
    private val localizeSeparators = decimalSeparator != plainDecimalSeparator

    override fun formatWithPrecision(value: BigDecimal, precision: Int): String =
        BigDecimalFormatter.formatGrouped(value, precision)
            .let {
                if (localizeSeparators) it.replace(plainDecimalSeparator, decimalSeparator) else it
            }

    /**
     * toPlainString avoids exponent notation and adds no grouping; 1E+3 gives "1000".
     */
    override fun format(value: BigDecimal): String =
        value.toPlainString()
            .let {
                if (localizeSeparators) it.replace(plainDecimalSeparator, decimalSeparator) else it
            }

    fun parseOrNull(value: String): BigDecimal? =
        value.takeIf { it.isNotBlank() }
            ?.let {
                // With ',', "1,5" becomes "1.5" and parses to 1.5. Blank text gives null. Grouping
                // separators are not removed, so "1 234,5" yields null.
                if (localizeSeparators) it.replace(decimalSeparator, plainDecimalSeparator) else it
            }?.toBigDecimalOrNull()

    /**
     * Text that parseOrNull rejects throws NumberFormatException, as BigDecimal(String) does.
     */
    override fun parse(value: String): BigDecimal =
        parseOrNull(value) ?: throw NumberFormatException("Not a decimal: $value")
}
