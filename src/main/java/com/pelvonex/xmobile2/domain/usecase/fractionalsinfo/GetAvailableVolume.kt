/*
 * Rounds the unused part of a volume allowance down to a whole number of volume steps, then
 * truncates it to the given decimal precision.
 */
package com.pelvonex.xmobile2.domain.usecase.fractionalsinfo

import java.math.BigDecimal
import java.math.RoundingMode

class GetAvailableVolume {

    /**
     * Support case where available volume is in fractional instrument
     */
    fun calculateAvailableVolume(volumeStep: BigDecimal, precision: Int, totalValue: BigDecimal, usedValue: BigDecimal): BigDecimal {
        val difference = totalValue.subtract(usedValue)
        // Example: total 10, used 2.35, step 0.1 gives difference 7.65, remainder 0.05, raw 7.60,
        // and at precision 1 the result is 7.6.
        val remainder = difference.remainder(volumeStep)
        val rawAvailableVolume = difference.subtract(remainder)
        return rawAvailableVolume.setScale(precision, RoundingMode.DOWN).stripTrailingZeros()
    }
}
