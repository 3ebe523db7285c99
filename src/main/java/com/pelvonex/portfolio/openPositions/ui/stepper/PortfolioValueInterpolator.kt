/*
 * Steps a decimal stepper value up or down by a fixed step and keeps it between zero and max.
 * Values with more decimals than the step are first floored to the step's scale. The single-step
 * methods double as the iteration for flows that repeat every 50 ms while a button is held.
 */
package com.pelvonex.portfolio.openPositions.ui.stepper

import com.pelvonex.designsystem.profit.componentsnew.Stepper
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow

class PortfolioValueInterpolator(private val step: BigDecimal, private val max: BigDecimal) : Stepper.IValueInterpolator {
    /**
     * Each iteration starts from the previous emitted value, and the loop ends only when the
     * collector cancels. The zero-capacity buffer with DROP_OLDEST means a slow collector receives
     * only the newest value.
     */
    private fun create(
        initialValue: BigDecimal?,
        iteration: (BigDecimal?) -> BigDecimal
    ): Flow<BigDecimal> = flow {
        var newValue = initialValue
        while (true) {
            newValue = iteration(newValue)
            emit(newValue)
            delay(50)
        }
    }.buffer(0, BufferOverflow.DROP_OLDEST)

    /**
     * Limits values to the range 0 to max.
     */
    private fun clamp(value: BigDecimal) = when {
        value < BigDecimal.ZERO -> BigDecimal.ZERO
        max < value -> max
        else -> value
    }

    /**
     * For example, step 0.01 with value 1.230 gives scales 2 and 2, so the result is false.
     */
    private fun hasExtraDecimals(value: BigDecimal) =
        step.scale() < value.stripTrailingZeros().scale()

    // An empty stepper starts from zero.
    override fun increase(initialValue: BigDecimal?): BigDecimal = when {
        initialValue == null -> step
        hasExtraDecimals(initialValue) -> initialValue
            .setScale(step.scale(), RoundingMode.FLOOR)
            .add(step)
        else -> initialValue.add(step)
    }.let { clamp(it) }

    override fun decrease(initialValue: BigDecimal?): BigDecimal = when {
        initialValue == null -> BigDecimal.ZERO
        // An off-grid value only snaps down. With step 0.01, 1.237 becomes 1.23, while increase
        // gives 1.24.
        hasExtraDecimals(initialValue) -> initialValue
            .setScale(step.scale(), RoundingMode.FLOOR)
        else -> initialValue.subtract(step)
    }.let { clamp(it) }

    override fun pressIncrease(initialValue: BigDecimal?): Flow<BigDecimal> =
        create(initialValue) { increase(it) }

    override fun pressDecrease(initialValue: BigDecimal?): Flow<BigDecimal> =
        create(initialValue) { decrease(it) }
}
