/*
 * Rounds a price to `precision` decimal places toward positive infinity, e.g. -1.239 at precision
 * 2 gives -1.23.
 */
package com.pelvonex.neworder.common.components.input.formatter

import javax.inject.Inject
import java.math.BigDecimal
import java.math.RoundingMode

class PriceValueFormatter @Inject constructor() : IValueFormatter {
    override fun format(value: BigDecimal, precision: Int): BigDecimal =
        value.setScale(precision, RoundingMode.CEILING)
}
