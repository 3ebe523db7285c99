/*
 * Deprecated Formatter singleton that sends both string and integer input to
 * BigDecimalFormatter.formatGrouped with the requested precision.
 */
package com.pelvonex.xui.compose

import com.pelvonex.designsystem.profit.Formatter
import com.pelvonex.xui.bigdecimal.BigDecimalFormatter
import java.math.BigDecimal

@Deprecated(message = "")
object XtbFormatter : Formatter {

    private val DECIMAL_SEPARATOR = '.'
    private val GROUPING_SEPARATOR = ' '

    /**
     * BigDecimal(String) throws NumberFormatException for empty or non-numeric text.
     */
    override fun formatText(value: String, precision: Int): String =
        BigDecimalFormatter.formatGrouped(
            BigDecimal(value),
            precision
        )

    /**
     * Widening to Long keeps every Int value exact.
     */
    override fun formatInteger(value: Int, precision: Int): String =
        BigDecimalFormatter.formatGrouped(
            BigDecimal.valueOf(value.toLong()),
            precision
        )
}
