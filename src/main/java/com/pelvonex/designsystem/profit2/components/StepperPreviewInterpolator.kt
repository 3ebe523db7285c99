/*
 * Supplies preview values for a stepper: taps move a BigDecimal by ten, while long-press flows
 * move it by one every 200 ms until cancelled, keeping only the newest value if collection lags.
 */
package com.pelvonex.designsystem.profit2.components

import java.math.BigDecimal
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow

/**
 * [Stepper.IValueInterpolator] implementation for previews purposes.
 * Allows editing text field frequently using long press.
 */
class StepperPreviewInterpolator(
    private val defaultValue: BigDecimal,
) : Stepper.IValueInterpolator {
    private val pressStep = BigDecimal.ONE
    private val step = BigDecimal.TEN

    private fun iterate(
        initialValue: BigDecimal?,
        iteration: (BigDecimal) -> BigDecimal,
    ): Flow<BigDecimal> =
        flow {
            // A null start falls back to defaultValue, so with a default of 5 the increasing flow
            // emits 6, 7, 8 and so on.
            var iterationResult = initialValue ?: defaultValue
            // Infinite iteration
            while (true) {
                iterationResult = iteration(iterationResult)
                emit(iterationResult)
                delay(200)
            }
        }.buffer(0, BufferOverflow.DROP_OLDEST)

    /**
     * A null value yields defaultValue itself, not a stepped one.
     */
    override fun interpolate(initialValue: BigDecimal?) =
        initialValue?.add(step) ?: defaultValue
    override fun interpolateInverse(initialValue: BigDecimal?) =
        initialValue?.subtract(step) ?: defaultValue
    override fun interpolateAsFlow(initialValue: BigDecimal?) =
        iterate(initialValue) { it.add(pressStep) }
    override fun interpolateInverseAsFlow(initialValue: BigDecimal?) =
        iterate(initialValue) { it.subtract(pressStep) }
}
