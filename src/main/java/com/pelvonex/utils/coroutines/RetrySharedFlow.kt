/*
 * Pairs a retry trigger with a suspending wait; resourceFlowWithRetrying waits on it after each
 * error before collecting again.
 */
package com.pelvonex.utils.coroutines

interface RetrySharedFlow {
    fun retry()

    /**
     * Suspends until the next retry() call; in RetrySharedFlowImpl a retry sent while nothing
     * waits is dropped.
     */
    suspend fun awaitRetry()
}
