/*
 * Utilities that give the fixed value range for price zones and cut a no-go zone out of a zone
 * list. The two getters read lazily created bounds, and excludeNoGoZones drops, trims or splits
 * zones around the no-go zone.
 */
package com.pelvonex.calculator.domain.flow.price.market.tp.factory

import com.pelvonex.calculator.domain.flow.Zone
import com.pelvonex.calculator.domain.flow.price.NoGoZone
import java.math.BigDecimal
import java.math.MathContext

internal fun getMaxBusinessValue(): BigDecimal {
    return maxBusinessValue.value
}

internal fun getMinBusinessValue(): BigDecimal {
    return minBusinessValue.value
}

/**
 * Drops zones lying fully inside [noGoZone] and trims zones that reach into it,
 * so that they end before its start or begin after its end.
 */
internal fun List<Zone>.excludeNoGoZones(noGoZone: NoGoZone): List<Zone> {
    // Zones lying wholly inside the no-go zone are removed first, so none of the later filters can
    // trim them.
    val remainingZones = this
        .filterNot { zone -> noGoZone.containsAll(zone.min, zone.max) }
    val untouchedZones = remainingZones
        .filter { zone -> !zone.contains(noGoZone.min) && !zone.contains(noGoZone.max) }
    // A zone that contains both no-go bounds passes this filter and the next one, so it is split
    // into two pieces.
    val zonesBeforeNoGoZone = remainingZones
        .filter { zone -> zone.contains(noGoZone.min) }
        .map { zone ->
            val previousBoundary =
                zone.prevValue(noGoZone.min) ?: noGoZone.min.subtract(zone.step)
            zone.copy(max = previousBoundary)
        }
    val zonesAfterNoGoZone = remainingZones
        .filter { zone -> zone.contains(noGoZone.max) }
        .map { zone ->
            val nextBoundary =
                zone.nextValue(noGoZone.max) ?: noGoZone.max.add(zone.step)
            zone.copy(min = nextBoundary)
        }
    // Concatenating the three groups breaks min order, so the result is sorted again.
    return (untouchedZones + zonesBeforeNoGoZone + zonesAfterNoGoZone).sortedBy { it.min }
}

private val minBusinessValue: Lazy<BigDecimal> = lazy { BigDecimal.ZERO }

/**
 * Ten to the sixteenth, computed once on first access with DECIMAL128 precision.
 */
private val maxBusinessValue: Lazy<BigDecimal> = lazy { BigDecimal.TEN.pow(16, MathContext.DECIMAL128) }
