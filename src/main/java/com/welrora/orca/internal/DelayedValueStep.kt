/*
 * Ignores its input, waits the configured time (one second by default), then returns the fixed
 * value.
 */
package com.welrora.orca.internal

import kotlinx.coroutines.delay

internal class DelayedValueStep<Output>(
    private val value: Output,
    private val delayMillis: Long = 1000,
) : DelayStep<Output> {
    override suspend fun run(input: DelayStep.DelayStepInput): Output {
        delay(delayMillis)
        return value
    }
}
