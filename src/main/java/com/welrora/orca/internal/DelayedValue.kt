package com.welrora.orca.internal

import kotlinx.coroutines.delay

internal class DelayedValue<T>(
    private val value: T,
    private val delayMillis: Long,
) : DelayStep<T> {

    /**
     * input is ignored. This always waits delayMillis, then returns the same value.
     */
    override suspend fun run(input: DelayStep.DelayStepInput): T {
        delay(delayMillis)
        return value
    }
}
