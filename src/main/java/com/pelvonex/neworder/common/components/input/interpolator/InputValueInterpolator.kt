/*
 * Steps a decimal value up or down for a stepper control. A tap moves it once with a multiplier of
 * one. A held press returns a flow that repeats the step about every 20 ms, with a multiplier that
 * grows the longer the press lasts. Subclasses supply the step arithmetic through the two abstract
 * extension functions, which receive the current value and the multiplier.
 */
package com.pelvonex.neworder.common.components.input.interpolator

import com.pelvonex.bigdecimal.domain.ext.nullToZero
import com.pelvonex.designsystem.profit.componentsnew.Stepper
import com.pelvonex.utils.coroutines.DispatcherProvider
import java.math.BigDecimal
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

abstract class InputValueInterpolator(
    private val dispatcherProvider: DispatcherProvider
) : Stepper.IValueInterpolator {

    /**
     * A single tap steps with a multiplier of one, after the nullable input has gone through
     * nullToZero.
     */
    override fun increase(initialValue: BigDecimal?): BigDecimal {
        return initialValue.nullToZero().let {
            ValueWithStepMultiplier(it, BigDecimal.ONE).increasedValue()
        }
    }

    override fun decrease(initialValue: BigDecimal?): BigDecimal {
        return initialValue.nullToZero().let {
            ValueWithStepMultiplier(it, BigDecimal.ONE).decreasedValue()
        }
    }

    override fun pressIncrease(initialValue: BigDecimal?): Flow<BigDecimal> {
        return createInterpolatedFlow(initialValue) { it.increasedValue() }
    }

    override fun pressDecrease(initialValue: BigDecimal?): Flow<BigDecimal> {
        return createInterpolatedFlow(initialValue) { it.decreasedValue() }
    }

    // The step multiplier grows with the time the button has been held down.
    private fun multiplierAt(elapsedTime: Long): BigDecimal {
        // The multiplier is one plus (2 × seconds held) to the power 1.55, rounded. So 0 ms gives
        // 1, 500 ms gives 2, and 1000 ms gives round(1 + 2^1.55 ≈ 3.93) = 4.
        return BigDecimal.valueOf((1 + (2 * (elapsedTime / 1000.0)).pow(1.55)).roundToLong())
    }

    private fun createInterpolatedFlow(
        initialValue: BigDecimal?,
        iteration: (ValueWithStepMultiplier) -> BigDecimal
    ): Flow<BigDecimal> {
        return flow<BigDecimal> {
            // Each iteration starts from the value it last emitted, so the steps add up while the
            // multiplier grows.
            var value = initialValue.nullToZero()
            val delay = 20.milliseconds
            val timeEnter = System.currentTimeMillis()
            // The loop has no exit of its own and runs until the collecting coroutine is
            // cancelled.
            while (true) {
                val elapsedTime = System.currentTimeMillis() - timeEnter
                value = iteration(ValueWithStepMultiplier(value, multiplierAt(elapsedTime)))
                emit(value)
                delay(delay)
            }
        }.flowOn(dispatcherProvider.default)
            .buffer(0)
    }

    protected abstract fun ValueWithStepMultiplier.increasedValue(): BigDecimal
    protected abstract fun ValueWithStepMultiplier.decreasedValue(): BigDecimal
}
