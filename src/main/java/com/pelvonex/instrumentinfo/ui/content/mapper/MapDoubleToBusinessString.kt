/*
 * Formats a Double as display text through BigDecimal, choosing between two formatting helpers by
 * a flag that defaults to business precision.
 */
package com.pelvonex.instrumentinfo.ui.content.mapper

import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision

import java.math.BigDecimal

class MapDoubleToBusinessString @Inject constructor() {
    fun toBusinessString(value: Double, withBusinessPrecision: Boolean = true): String {
        // Building from toString keeps 0.1 as 0.1, not its binary expansion; NaN or infinity makes
        // the constructor throw NumberFormatException.
        return if (withBusinessPrecision) {
            // Business precision: two decimal places
            BigDecimal(value.toString()).formatWithPrecision(2)
        } else {
            BigDecimal(value.toString()).formatKeepingZeros()
        }
    }
}
