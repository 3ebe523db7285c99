/*
 * A closed range from min to max with a step, able to find the neighbouring step values around a
 * number. nextValue and prevValue snap to a step grid counted from zero rather than from min,
 * clamp to the bounds and round to the step's scale. They return null when the result falls
 * outside the range.
 */
package com.pelvonex.calculator.domain.flow

import java.math.BigDecimal
import java.math.RoundingMode

data class Zone(
    val min: BigDecimal,
    val max: BigDecimal,
    val step: BigDecimal
) {

    fun nextValue(value: BigDecimal): BigDecimal? {
        // On a multiple of step, advance one step, e.g. step 0.5: 2.0 → 2.5; otherwise up to the
        // next multiple, e.g. 2.8 → 3.0.
        return if (value.remainder(step).compareTo(BigDecimal.ZERO) == 0) {
            value + step
        } else {
            value + (step - value.remainder(step))
        }
            .let {
                minOf(max, it)
            }
            .let {
                roundToStep(
                    value = it,
                    roundingMode = RoundingMode.CEILING,
                )
            }
            .takeIf {
                contains(value = it)
            }
    }

    fun prevValue(value: BigDecimal): BigDecimal? {
        // Example with step 0.5: 2.0 steps back to 1.5, while 2.8 drops to 2.5. The result is then
        // raised to min and rounded down to the step's scale.
        return if (value.remainder(step).compareTo(BigDecimal.ZERO) == 0) {
            value - step
        } else {
            value - (value.remainder(step))
        }
            .let {
                maxOf(min, it)
            }
            .let {
                roundToStep(
                    value = it,
                    roundingMode = RoundingMode.FLOOR,
                )
            }
            .takeIf {
                contains(value = it)
            }

    }

    /**
     * Rounds only to the number of decimal places in step, not to a multiple of it: with step
     * 0.25, 1.3 becomes 1.30.
     */
    fun roundToStep(
        value: BigDecimal?,
        roundingMode: RoundingMode
    ): BigDecimal? {
        return value?.setScale(
            step.scale(),
            roundingMode
        )
    }

    fun contains(
        value: BigDecimal?
    ): Boolean {
        return if (value == null) {
            false
        } else {
            value >= min && value <= max
        }
    }

    /**
     * True only for values inside the range that are exact multiples of step; with step 0.5, 3.0
     * passes and 3.2 fails.
     */
    fun isValidStep(
        value: BigDecimal?
    ): Boolean {
        return if (value == null) {
            false
        } else {
            contains(value) && value.remainder(step)
                .compareTo(BigDecimal.ZERO) == 0
        }
    }

}
