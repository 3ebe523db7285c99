/*
 * Extension checks that tell whether a flow value lies strictly below or strictly above a closed
 * range; a null receiver or a null value always gives false.
 */
@file:JvmName("RestrictedRangeFactoryKt")

package com.pelvonex.calculator.domain.flow.price

import com.pelvonex.calculator.domain.flow.IBigDecimalFlow
import java.math.BigDecimal
import kotlin.ranges.ClosedRange

fun IBigDecimalFlow.Value?.isBelowRange(restrictedRange: ClosedRange<BigDecimal>): Boolean {
    return this
            ?.value
            ?.let {
                // The start is inclusive, so with range 1.09..1.21 a value of 1.08 is below but
                // 1.09 is not.
                val belowLimitZone = restrictedRange.start > it
                val insideRestrictedZone = restrictedRange.contains(it)
                belowLimitZone && !insideRestrictedZone
            }
            ?: false
}

fun IBigDecimalFlow.Value?.isAboveRange(restrictedRange: ClosedRange<BigDecimal>): Boolean {
    return this
            ?.value
            ?.let {
                // With range 1.09..1.21, 1.22 is above while 1.21 counts as inside.
                val aboveLimitZone = restrictedRange.endInclusive < it
                val insideRestrictedZone = restrictedRange.contains(it)
                aboveLimitZone && !insideRestrictedZone
            }
            ?: false
}
