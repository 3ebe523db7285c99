/*
 * Rounds a volume up to `precision` places and then strips trailing zeros, so 2.001 at precision 2
 * gives 2.01 and 100 becomes 1E+2.
 */
package com.pelvonex.neworder.common.components.input.formatter

import javax.inject.Inject
import java.math.BigDecimal
import java.math.RoundingMode

class VolumeValueFormatter @Inject constructor() : IValueFormatter {
    override fun format(value: BigDecimal, precision: Int): BigDecimal =
        value.setScale(precision, RoundingMode.CEILING).stripTrailingZeros()
}
