package com.pelvonex.utils.coroutines

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

internal class RetrySharedFlowImpl : RetrySharedFlow {
    // No replay, one extra buffer slot for the retry signal.
    private val signal = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    override fun retry() {
        // Without subscribers the value is dropped, so only coroutines already in awaitRetry
        // resume.
        signal.tryEmit(Unit)
    }

    override suspend fun awaitRetry() {
        signal.first()
    }
}
