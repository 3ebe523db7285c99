/*
 * Holds the lazily created business bounds of 0 and 10^16 behind public getters. It also holds
 * split, which removes a no-go band from a zone list and keeps the trimmed remainders in ascending
 * order.
 */
@file:JvmName("PendingTPSLFlowFactoryKt")

package com.pelvonex.calculator.domain.flow.price.pending.tp.factory

import com.pelvonex.calculator.domain.flow.Zone
import com.pelvonex.calculator.domain.flow.price.NoGoZone
import java.math.BigDecimal
import java.math.MathContext

private val minBusinessValue = lazy { BigDecimal.ZERO }
/**
 * With DECIMAL128 (34 significant digits), 10^16 is computed exactly.
 */
private val maxBusinessValue = lazy { BigDecimal.TEN.pow(16, MathContext.DECIMAL128) }

fun getMaxBusinessValue() = readMaxBusinessValue()
fun getMinBusinessValue() = readMinBusinessValue()

// drops zones lying inside the no-go zone and trims the zones crossing its bounds
internal fun List<Zone>.split(noGoZone: NoGoZone): List<Zone> {
    val zones = this

    // Drops zones for which noGoZone.containsAll holds for both of their ends.
    val notIntersectedZones = zones.filterNot {
        noGoZone.containsAll(it.min, it.max)
    }

    // Zones that contain neither no-go bound are kept unchanged.
    val intersectedKnown = notIntersectedZones
        .filter { !it.contains(noGoZone.min) && !it.contains(noGoZone.max) }

    // A zone holding the no-go minimum is cut to end one step below it via prevValue, or at the
    // minimum itself when prevValue returns null. A zone holding both bounds contributes a piece
    // here and another in intersectedAbove.
    val intersectedBelow = notIntersectedZones
        .filter { it.contains(noGoZone.min) }
        .map { Zone(it.min, it.prevValue(noGoZone.min) ?: noGoZone.min, it.step) }
    // This mirrors the case below: the zone starts one step above the no-go maximum, or at the
    // maximum when nextValue is null.
    val intersectedAbove = notIntersectedZones
        .filter { it.contains(noGoZone.max) }
        .map { Zone(it.nextValue(noGoZone.max) ?: noGoZone.max, it.max, it.step) }

    // The three groups are concatenated separately, so sorting by min restores the ascending order
    // of zones.
    return (intersectedKnown + intersectedBelow + intersectedAbove)
        .sortedBy { it.min }
}

private fun readMaxBusinessValue(): BigDecimal = maxBusinessValue.value
private fun readMinBusinessValue(): BigDecimal = minBusinessValue.value
