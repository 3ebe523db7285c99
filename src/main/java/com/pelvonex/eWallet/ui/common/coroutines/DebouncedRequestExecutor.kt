/*
 * Turns submitted request values into a stream of Resource results with a per-value debounce.
 * submit pushes each value into a shared flow. observeResults expands each value into a
 * BeforeDebounce marker and an AfterDebounce carrying the data. The marker passes through debounce
 * at once and becomes Loading, while the data waits for its debounce time and then starts a
 * retryable request. Any newer submit drops a pending value and cancels a running request.
 */
package com.pelvonex.eWallet.ui.common.coroutines

import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.createRetrySharedFlow
import com.pelvonex.utils.coroutines.retryableResourceFlow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class DebouncedRequestExecutor<RequestData : Any, Result>(
    private val request: suspend (RequestData) -> Result,
    private val logger: ILogger,
    private val debounceTime: (RequestData) -> Duration,
) : IDebouncedRequestExecutor<RequestData, Result> {

    /**
     * tryEmit never suspends. When the one-slot buffer is full, the oldest queued value is
     * dropped, and a value submitted with no collector is discarded.
     */
    private val requests = MutableSharedFlow<RequestData>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * One retry flow is passed to every request flow this executor builds.
     */
    private val retries = createRetrySharedFlow()

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observeResults(): Flow<Resource<Result>> = requests
        .transformLatest { requestData ->
            emit(AmountChangeEvent.BeforeDebounce)
            emit(AmountChangeEvent.AfterDebounce(requestData = requestData))
        }
        // BeforeDebounce passes through immediately so loading is shown at once
        .debounce {
            // With a 500 ms debounce, submits at 0 and 300 ms give Loading at both times, and only
            // the second value is requested at 800 ms.
            when (it) {
                is AmountChangeEvent.BeforeDebounce -> 0.seconds
                is AmountChangeEvent.AfterDebounce -> debounceTime(it.requestData)
            }
        }
        .transformLatest { amountChangeEvent ->
            when (amountChangeEvent) {
                is AmountChangeEvent.AfterDebounce -> {
                    // The next Loading marker cancels this request flow, so only the latest
                    // value's result is emitted.
                    emitAll(makeRetryableRequestFromRequestData(requestData = amountChangeEvent.requestData))
                }
                is AmountChangeEvent.BeforeDebounce -> {
                    emit(Resource.Loading)
                }
            }
        }

    override fun submit(requestData: RequestData) {
        requests.tryEmit(requestData)
    }

    fun cancelRetries() {
        // Signals the shared retry flow, which reaches every request flow built with it.
        retries.retry()
    }

    private fun makeRetryableRequestFromRequestData(requestData: RequestData): Flow<Resource<Result>> =
        retryableResourceFlow(
            logger = logger,
            retry = retries,
            usecase = {
                request(requestData)
            },
        )
}
