/*
 * Supplies a beneficiary stepper's value changes. A single tap moves the value by one and clamps
 * it to minValue..100. A held press gives a flow that repeats the same step every 50 ms from the
 * starting value. That flow never finishes by itself, so the collector ends it by cancelling. Its
 * zero-capacity DROP_OLDEST buffer means a slow collector sees only the latest value.
 */
package com.pelvonex.retirement.ui.beneficiariesAllocation.calculator

import com.pelvonex.designsystem.profit.componentsnew.Stepper
import java.math.BigDecimal
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow

internal class BeneficiariesInterpolator(private val minValue: BigDecimal) : Stepper.IValueInterpolator {

    companion object {
        private val STEP : BigDecimal = BigDecimal.ONE
        private val MAX_VALUE: BigDecimal = BigDecimal.valueOf(100)
    }

    private fun createStepFlow(
        initialValue: BigDecimal?,
        iteration: (value: BigDecimal?) -> BigDecimal
    ) = flow {
        var value = initialValue
        while(true) {
            value = iteration(value)
            emit(value)
            delay(50)
        }
    }.buffer(0, BufferOverflow.DROP_OLDEST)

    /**
     * Keeps results within minValue..100. An empty value (null) counts as minValue.
     */
    private fun BigDecimal?.clamp(): BigDecimal {
        // A null value never gets a step applied, so increase(null) and decrease(null) both return
        // minValue.
        if (this == null) {
            return minValue
        }
        return if (this < minValue) {
            minValue
        } else if (MAX_VALUE < this) {
            MAX_VALUE
        } else {
            this
        }
    }

    /**
     * With minValue 5, decrease(5) gives 4, which clamps back to 5. increase(100) gives 101, which
     * clamps to 100.
     */
    override fun increase(initialValue: BigDecimal?) = initialValue
        ?.plus(STEP)
        .clamp()

    override fun decrease(initialValue: BigDecimal?) = initialValue
        ?.minus(STEP)
        .clamp()

    override fun pressIncrease(initialValue: BigDecimal?) = createStepFlow(
        initialValue = initialValue,
        iteration = ::increase
    )

    override fun pressDecrease(initialValue: BigDecimal?) = createStepFlow(
        initialValue = initialValue,
        iteration = ::decrease

    )
}
