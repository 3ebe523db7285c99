/*
 * Converts instrument offsets between raw units, pips and price using the precision, pip position
 * and pip size in PipsSettings. Each conversion is a memoized lambda, cached per argument pair
 * under BigDecimal equality, which counts scale (1.0 differs from 1.00). Public getters expose
 * these shared cached instances.
 */
package com.pelvonex.instruments.domain

import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import java.math.BigDecimal
import java.math.MathContext
import org.funktionale.memoization.memoize

/**
 * Shifts by precision minus pipPosition: with precision 5 and pipPosition 4, offset 25 becomes 2.5
 * pips.
 */
private val offsetToOffsetInPipsFunction: (BigDecimal, PipsSettings) -> BigDecimal =
    { offset: BigDecimal, pipsSettings: PipsSettings ->
        offset.movePointLeft(pipsSettings.precision - pipsSettings.pipPosition)
    }.memoize()

/**
 * Same shift, then an exact multiply by pipSize: 25 gives 2.5 × 0.0001 = 0.00025.
 */
private val offsetToOffsetInPriceFunction: (BigDecimal, PipsSettings) -> BigDecimal =
    { offset: BigDecimal, pipsSettings: PipsSettings ->
        offset
            .movePointLeft(pipsSettings.precision - pipsSettings.pipPosition)
            .multiply(pipsSettings.pipSize, MathContext.UNLIMITED)
    }.memoize()

private val offsetInPipsToOffsetInPriceFunction: (BigDecimal, PipsSettings) -> BigDecimal =
    { offsetInPips: BigDecimal, pipsSettings: PipsSettings ->
        offsetInPips.multiply(pipsSettings.pipSize, MathContext.UNLIMITED)
    }.memoize()

/**
 * Uses the value's own scale rather than settings, so 2.5 gives 25 but 2.50 gives 250.
 */
private val offsetInPipsToOffsetFunction: (BigDecimal) -> Int =
    { offsetInPips: BigDecimal ->
        offsetInPips.movePointRight(offsetInPips.scale()).toInt()
    }.memoize()

/**
 * Result is minDistance × precisionStep less one step, floored at zero: 3 × 0.00001 gives 0.00002,
 * while 0 or 1 give zero.
 */
private val calcMinDistanceInPriceFunction: (BigDecimal, PipsSettings) -> BigDecimal =
    { minDistanceInPips: BigDecimal, pipsSettings: PipsSettings ->
        minDistanceInPips
            .multiply(pipsSettings.precisionStep)
            .let { (it - pipsSettings.precisionStep) }
            .let { maxOf(it, BigDecimal.ZERO) }
    }.memoize()

/**
 * The pip value of one raw unit, such as 0.1 when precision exceeds pipPosition by one.
 */
private val minimalOffsetInPipsFunction: (PipsSettings) -> BigDecimal =
    { pipsSettings: PipsSettings ->
        BigDecimal.ONE.movePointLeft(pipsSettings.precision - pipsSettings.pipPosition)
    }.memoize()

/**
 * Each getter returns the same memoized instance, so all callers share one cache.
 */
val calcMinDistanceInPrice: (BigDecimal, PipsSettings) -> BigDecimal get() = calcMinDistanceInPriceFunction
val minimalOffsetInPips: (PipsSettings) -> BigDecimal get() = minimalOffsetInPipsFunction
val offsetInPipsToOffset: (BigDecimal) -> Int get() = offsetInPipsToOffsetFunction
val offsetInPipsToOffsetInPrice: (BigDecimal, PipsSettings) -> BigDecimal get() = offsetInPipsToOffsetInPriceFunction
val offsetToOffsetInPips: (BigDecimal, PipsSettings) -> BigDecimal get() = offsetToOffsetInPipsFunction
