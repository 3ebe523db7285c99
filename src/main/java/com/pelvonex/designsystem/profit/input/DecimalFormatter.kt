package com.pelvonex.designsystem.profit.input

import androidx.compose.runtime.Immutable
import java.math.BigDecimal

/** Format and parse [BigDecimals][BigDecimal]. */
@Immutable
public interface DecimalFormatter {
    /** The decimal separator used by this formatter. */
    public val decimalSeparator: Char

    /** The grouping separator used by this formatter. */
    public val groupingSeparator: Char

    /** Format a [BigDecimal] to a [String]. */
    public fun format(value: BigDecimal): String

    /** Format a [BigDecimal] to a [String] with [precision] fractional digits. */
    public fun formatWithPrecision(value: BigDecimal, precision: Int): String

    /** Parse a [String] to a [BigDecimal]. */
    public fun parse(value: String): BigDecimal

}
