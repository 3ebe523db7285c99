/*
 * Produces an endless flow for a held press: each step applies the caller's iteration to the last
 * value and emits it, then waits between 50 and 100 ms.
 */
package com.pelvonex.savingsportfolio.ui.allocation.interpolator

import com.pelvonex.bigdecimal.domain.ext.isZero
import com.pelvonex.designsystem.profit.extensions.ILongPressInterpolator
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow

object LongPressInterpolator : ILongPressInterpolator {

    /**
     * The zero-capacity DROP_OLDEST buffer conflates, so a slow collector sees only the newest
     * value; the loop ends only when collection is cancelled.
     */
    override fun collectOnLongPress(
        initialValue: BigDecimal,
        iteration: (BigDecimal) -> BigDecimal
    ) = flow {
        // The first emitted value is already one step past initialValue.
        var currentValue = iteration(initialValue)
        while (true) {
            emit(currentValue)
            // The further the value moves from the initial one, the shorter the pause (down to half)
            delay((DELAY_MS * calculateRatio(initialValue, currentValue)).toLong())
            currentValue = iteration(currentValue)
        }
    }.buffer(0, BufferOverflow.DROP_OLDEST)

    /**
     * Smaller value over larger, floored at 0.5; divide keeps the dividend's scale, so 10.00 and
     * 12.00 give 0.83 (83 ms), while zero or negative give 0.5.
     */
    private fun calculateRatio(
        initialValue: BigDecimal,
        currentValue: BigDecimal,
    ) = (if (initialValue.isZero() || currentValue.isZero()) {
        0.5f
    } else if (initialValue > currentValue) {
        (currentValue.divide(initialValue, RoundingMode.HALF_EVEN)).toFloat()
    } else {
        (initialValue.divide(currentValue, RoundingMode.HALF_EVEN)).toFloat()
    }).coerceAtLeast(0.5f)

    private const val DELAY_MS = 100L
}
