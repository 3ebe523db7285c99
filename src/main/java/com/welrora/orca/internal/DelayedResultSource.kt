package com.welrora.orca.internal

import kotlinx.coroutines.delay

internal class DelayedResultSource<T>(
    private val result: T,
    private val delayMs: Long = 1000
) : SignatureStartWorker<T> {
    /**
     * The request is ignored. Each call waits delayMs, then returns result.
     */
    override suspend fun delayAndGet(request: StartSignatureRequest): T {
        delay(delayMs)
        return result
    }
}
