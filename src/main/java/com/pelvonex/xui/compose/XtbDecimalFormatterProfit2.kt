/*
 * Adapts XtbDecimalFormatter to the nullable DecimalVisualFormatter interface, using the same
 * separators. A null value formats to an empty string, and parse returns null instead of throwing.
 */
package com.pelvonex.xui.compose

import com.pelvonex.designsystem.profit2.utils.input.DecimalVisualFormatter
import java.math.BigDecimal

class XtbDecimalFormatterProfit2(
    override val decimalSeparator: Char,
    override val groupingSeparator: Char,
) : DecimalVisualFormatter {
    private val formatter: XtbDecimalFormatter = XtbDecimalFormatter(
        decimalSeparator = decimalSeparator,
        groupingSeparator = groupingSeparator,
    )

    override fun formatWithPrecision(value: BigDecimal?, precision: Int): String =
        value?.let { formatter.formatWithPrecision(it, precision) }.orEmpty()

    override fun format(value: BigDecimal?): String = value?.let { formatter.format(it) }.orEmpty()

    /**
     * Blank or malformed text gives null rather than a NumberFormatException.
     */
    override fun parse(value: String): BigDecimal? = formatter.parseOrNull(value)
}
