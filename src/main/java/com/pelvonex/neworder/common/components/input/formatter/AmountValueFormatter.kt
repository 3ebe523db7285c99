/*
 * Rounds an amount to `precision` decimal places toward positive infinity, e.g. 1.231 at precision
 * 2 gives 1.24.
 */
package com.pelvonex.neworder.common.components.input.formatter

import javax.inject.Inject
import java.math.BigDecimal
import java.math.RoundingMode

class AmountValueFormatter @Inject constructor() : IValueFormatter {
    override fun format(value: BigDecimal, precision: Int): BigDecimal =
        value.setScale(precision, RoundingMode.CEILING)
}
