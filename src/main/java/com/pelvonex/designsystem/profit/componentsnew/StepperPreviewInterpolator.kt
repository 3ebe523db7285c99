/*
 * Supplies stepper values for previews. Single steps move the value by ten, or return the default
 * when it is null, so 5 becomes 15 or -5. The press flows start at the given value or the default
 * and loop forever: add or subtract one, emit, wait 200 ms, so 5 yields 6, 7, 8 until the
 * collector cancels. The zero-capacity DROP_OLDEST buffer hands a slow collector only the newest
 * value.
 */
package com.pelvonex.designsystem.profit.componentsnew

import java.math.BigDecimal

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow

internal class StepperPreviewInterpolator(
    private val defaultValue: BigDecimal,
) : Stepper.IValueInterpolator {

    private val one = BigDecimal.ONE
    private val ten = BigDecimal.TEN

    private fun create(
        initialValue: BigDecimal?,
        iteration: (BigDecimal) -> BigDecimal,
    ): Flow<BigDecimal> = flow {
        var current = initialValue ?: defaultValue
        while (true) {
            current = iteration(current)
            emit(current)
            delay(200)
        }
    }.buffer(capacity = 0, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override fun increase(initialValue: BigDecimal?): BigDecimal = initialValue?.plus(ten) ?: defaultValue
    override fun decrease(initialValue: BigDecimal?): BigDecimal = initialValue?.minus(ten) ?: defaultValue
    override fun pressIncrease(initialValue: BigDecimal?): Flow<BigDecimal> = create(initialValue) { it + one }
    override fun pressDecrease(initialValue: BigDecimal?): Flow<BigDecimal> = create(initialValue) { it - one }
}
