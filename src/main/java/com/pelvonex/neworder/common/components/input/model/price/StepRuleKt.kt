/*
 * findStep chooses a price step for a value, and alignToStep rounds a value to a given Step's size
 * and precision.
 */
@file:JvmName("StepRuleKt")

package com.pelvonex.neworder.common.components.input.model.price

import java.math.BigDecimal
import java.math.RoundingMode

internal fun BigDecimal?.findStep(
    stepRules: List<StepRule>,
    min: BigDecimal,
): Step {
    // Takes the last rule in list order whose fromStepValue is at or below the value, with null
    // counting as min. For example, rules from 0 (step 0.01) and 10 (step 0.05) give 0.05 for
    // 12.3.
    val stepRule =
        stepRules.findLast {
            val selectedValue = this ?: min
            if (selectedValue < it.fromStepValue) {
                return@findLast false
            }
            return@findLast true
        }

    // With no match, min itself becomes the step.
    return stepRule?.step ?: Step(value = min, precision = min.scale())
}

internal fun BigDecimal?.alignToStep(step: Step): BigDecimal? =
    this?.let { value ->
        if (value.scale() < step.precision || (value.scale() == 0 && step.precision == 0)) {
            // Values with fewer decimals, such as 1.2 under precision 2, pass through unchanged,
            // as do whole numbers under a whole-number step.
            return@let value
        }

        val remainder = value.remainder(step.value)
        val alignedValue =
            if (remainder.compareTo(BigDecimal.ZERO) == 0) {
                // Already aligned - truncate extra decimal places
                value.setScale(step.precision, RoundingMode.FLOOR)
            } else {
                val halfStep =
                    step.value.divide(BigDecimal(2))
                // Nearest step, ties down. With step 0.05, the value 1.237 has remainder 0.037.
                // That exceeds halfStep 0.025, so it becomes 1.250.
                if (remainder <= halfStep) {
                    value.subtract(remainder)
                } else {
                    value.add(step.value.subtract(remainder))
                }
            }

        // Sets the step's precision, so 1.250 becomes 1.25.
        alignedValue.setScale(step.precision, RoundingMode.FLOOR)
    }
