/*
 * Steps a price input up or down using per-range step rules and clamps it to min and max. It also
 * moves results out of a band around the current ask and bid. Each move looks up the step for the
 * current value to size the move, then looks up the rule for the moved value to snap the result
 * and to choose the formatter precision. updateBounds stores ask plus omd and bid minus omd and
 * rebuilds allowedRange. Until it is called, both bounds are null.
 */
package com.pelvonex.neworder.common.components.input.interpolator

import com.pelvonex.bigdecimal.domain.ext.isZero
import com.pelvonex.bigdecimal.domain.ext.nullToZero
import com.pelvonex.neworder.common.components.input.formatter.IValueFormatter
import com.pelvonex.neworder.common.components.input.model.price.StepRule
import com.pelvonex.neworder.common.components.input.model.price.findStep
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal

class TpSlInputValueInterpolator @AssistedInject constructor(
    @Assisted("min") private val min: BigDecimal,
    @Assisted("max") private val max: BigDecimal,
    @Assisted("omd") private val omd: BigDecimal,
    @Assisted private val stepRules: List<StepRule>,
    private val formatter: IValueFormatter,
    dispatcherProvider: DispatcherProvider,
) : InputValueInterpolator(
    dispatcherProvider = dispatcherProvider,
) {

    private var askBound: BigDecimal? = null
    private var bidBound: BigDecimal? = null

    /**
     * This is built once from the null bounds, so it only reflects real quotes after updateBounds
     * reassigns it. Membership uses compareTo, so a scale difference such as 100 against 100.00
     * does not matter.
     */
    private var allowedRange = bidBound.nullToZero()..askBound.nullToZero()

    override fun ValueWithStepMultiplier.increasedValue(): BigDecimal {
        val stepValue = (value.findStep(stepRules, min).value) * stepMultiplier
        val roundedValue = (value + stepValue)
        // The step rule is looked up again for the moved value
        val step = roundedValue.findStep(stepRules, min)

        return formatter
            .format(
                value = when {
                    value < min -> min
                    value >= max -> max
                    step.value.isZero() -> value
                    else -> {
                        val exceedingValue = roundedValue.remainder(step.value)
                        val normalizeValue = roundedValue - exceedingValue

                        // Values inside the bid/ask band jump one step above its upper bound
                        if (normalizeValue in allowedRange) {
                            // With ask 100, bid 99 and omd 0.5 the band is 98.5..100.5, so a move
                            // that lands on 99 returns 100.5 plus the step.
                            askBound?.add(step.value) ?: normalizeValue
                        } else {
                            minOf(normalizeValue, max)
                        }
                    }
                },
                precision = step.precision,
            )
    }

    override fun ValueWithStepMultiplier.decreasedValue(): BigDecimal {
        val stepValue = (value.findStep(stepRules, min).value) * stepMultiplier
        val lessStepValue = (value - stepValue)
        // The step rule is looked up again for the moved value
        val step = lessStepValue.findStep(stepRules, min)

        return formatter
            .format(
                value = when {
                    value > max -> max
                    value <= min -> min
                    step.value.isZero() -> value
                    else -> {
                        val exceedingValue = lessStepValue.remainder(step.value)
                        val normalizeValue = lessStepValue + step.value - exceedingValue

                        val resultValue = if (exceedingValue.isZero()) lessStepValue else normalizeValue

                        // Values inside the bid/ask band jump one step below its lower bound
                        if (resultValue in allowedRange) {
                            // In the same band, a move down that lands on 100 returns 98.5 minus
                            // the step of the moved value.
                            bidBound?.subtract(step.value) ?: resultValue
                        } else {
                            maxOf(resultValue, min)
                        }
                    }
                },
                precision = step.precision,
            )
    }

    /**
     * Call this with fresh quotes for the band to apply. allowedRange is reassigned here because
     * it does not follow the bound fields by itself.
     */
    internal fun updateBounds(ask: BigDecimal, bid: BigDecimal) {
        this.askBound = ask.add(omd)
        this.bidBound = bid.subtract(omd)

        this.allowedRange = bidBound.nullToZero()..askBound.nullToZero()
    }

    @AssistedFactory
    interface Factory {

        /**
         * Only these four arguments are assisted, so the formatter and the dispatcher provider
         * come from the Dagger graph.
         */
        fun create(
            @Assisted("min") min: BigDecimal,
            @Assisted("max") max: BigDecimal,
            @Assisted("omd") omd: BigDecimal,
            stepRules: List<StepRule>,
        ): TpSlInputValueInterpolator
    }
}
