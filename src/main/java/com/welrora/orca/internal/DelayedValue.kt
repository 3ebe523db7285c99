package com.welrora.orca.internal

import kotlinx.coroutines.delay

internal class DelayedValue<T>(
    private val value: T,
    private val delayMillis: Long,
) : Awaitable<T> {

    /**
     * args is ignored. This always waits delayMillis, then returns the same value.
     */
    override suspend fun awaitValue(args: Awaitable.DelayArgs): T {
        delay(delayMillis)
        return value
    }
}
