/*
 * Steps a size input up or down by a fixed step, clamps it to min and max, snaps it to multiples
 * of step, and passes it through the formatter at a fixed precision. Both overrides are extension
 * functions on ValueWithStepMultiplier, so each move is step times stepMultiplier. Dagger builds
 * instances through Factory, and the qualifiers tell the three BigDecimal arguments apart.
 */
package com.pelvonex.neworder.common.components.input.interpolator

import com.pelvonex.bigdecimal.domain.ext.isZero
import com.pelvonex.neworder.common.components.input.formatter.IValueFormatter
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal

class SizeInputValueInterpolator @AssistedInject constructor(
    @Assisted("min") private val min: BigDecimal,
    @Assisted("max") private val max: BigDecimal,
    @Assisted("step") private val step: BigDecimal,
    @Assisted private val precision: Int,
    @Assisted private val formatter: IValueFormatter,
    dispatcherProvider: DispatcherProvider,
) : InputValueInterpolator(
    dispatcherProvider = dispatcherProvider,
) {

    override fun ValueWithStepMultiplier.increasedValue() = formatter
        .format(
            value = when {
                value < min -> min
                value >= max -> max
                step.isZero() -> value
                else -> {
                    val stepValue = step * stepMultiplier
                    val roundedValue = (value + stepValue)
                    // The remainder snaps the sum down to a multiple of step: value 1.27, step 0.1
                    // and multiplier 1 give 1.37, remainder 0.07, result 1.3.
                    val exceedingValue = roundedValue.remainder(step)
                    val normalizeValue = roundedValue - exceedingValue

                    minOf(normalizeValue, max)
                }
            },
            precision = precision,
        )

    override fun ValueWithStepMultiplier.decreasedValue() = formatter
        .format(
            value = when {
                value > max -> max
                value <= min -> min
                step.isZero() -> value
                else -> {
                    val stepValue = step * stepMultiplier
                    val lessStepValue = (value - stepValue)
                    val exceedingValue = lessStepValue.remainder(step)
                    // Off-grid results round up instead. For example, 1.27 minus 0.1 is 1.17 with
                    // remainder 0.07, so 1.2 is returned, while an exact multiple such as 1.2
                    // stays as it is.
                    val normalizeValue = lessStepValue + step - exceedingValue

                    maxOf(
                        (if (exceedingValue.isZero()) lessStepValue else normalizeValue),
                        min
                    )
                }
            },
            precision = precision,
        )

    @AssistedFactory
    interface Factory {

        fun create(
            @Assisted("min") min: BigDecimal,
            @Assisted("max") max: BigDecimal,
            @Assisted("step") step: BigDecimal,
            precision: Int,
            formatter: IValueFormatter
        ): SizeInputValueInterpolator
    }
}
