/*
 * Applies price step rules to the stepper. Each move is the step size for the current value times
 * the hold multiplier. The moved value is then snapped to the grid of the step found at the new
 * value, clamped to the min and max bounds, and formatted with that step's precision. The assisted
 * factory supplies the bounds and rules, while the formatter and dispatcher come from injection.
 */
package com.pelvonex.neworder.common.components.input.interpolator

import com.pelvonex.bigdecimal.domain.ext.isZero
import com.pelvonex.neworder.common.components.input.formatter.IValueFormatter
import com.pelvonex.neworder.common.components.input.model.price.StepRule
import com.pelvonex.neworder.common.components.input.model.price.findStep
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal

class PriceInputValueInterpolator @AssistedInject constructor(
    @Assisted("minValue") private val min: BigDecimal,
    @Assisted("maxValue") private val max: BigDecimal,
    @Assisted private val stepRules: List<StepRule>,
    private val formatter: IValueFormatter,
    dispatcherProvider: DispatcherProvider
) : InputValueInterpolator(dispatcherProvider) {

    override fun ValueWithStepMultiplier.increasedValue(): BigDecimal {
        // The step size comes from the value before the move. Rounding and precision use the step
        // found at the moved value, which may be a different rule.
        val stepMultiplied = value.findStep(stepRules, min).value.multiply(stepMultiplier)
        var value = value + stepMultiplied
        val step = value.findStep(stepRules, min)

        when {
            // Here this.value is the original input and the bare value is the moved local. An
            // input below min jumps to min, and an input at or above max is pinned to max, both
            // skipping rounding.
            this.value < min -> value = min
            this.value >= max -> value = max
            !step.value.isZero() -> {
                // Round down to the step grid, capped at the maximum.
                val remainder = value.remainder(step.value)
                // Example: with step 0.5 and multiplier 1, 10.3 moves to 10.8, the remainder is
                // 0.3, and the result is 10.5. A zero step skips snapping, which avoids taking a
                // BigDecimal remainder by zero.
                val valueRoundToZero = value - remainder
                value = minOf(valueRoundToZero, max)
            }
        }

        return formatter.format(value, step.precision)
    }

    override fun ValueWithStepMultiplier.decreasedValue(): BigDecimal {
        val stepMultiplied = value.findStep(stepRules, min).value.multiply(stepMultiplier)
        var value = value - stepMultiplied
        val step = value.findStep(stepRules, min)

        when {
            // This mirrors increase: an input above max goes to max, and an input at or below min
            // goes to min.
            this.value > max -> value = max
            this.value <= min -> value = min
            !step.value.isZero() -> {
                // Round up to the step grid, kept at or above the minimum.
                val remainder = value.remainder(step.value)
                // Example: with step 0.5, 10.3 moves to 9.8, the remainder is 0.3, and 9.8 + 0.5 −
                // 0.3 = 10.0. An exact multiple keeps the moved value, and the result is raised to
                // min if it falls below it.
                val valueRoundToZero = value + step.value - remainder
                value = maxOf(if (remainder.isZero()) value else valueRoundToZero, min)
            }
        }

        return formatter.format(value, step.precision)
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("minValue") min: BigDecimal,
            @Assisted("maxValue") max: BigDecimal,
            stepRules: List<StepRule>
        ): PriceInputValueInterpolator
    }
}
