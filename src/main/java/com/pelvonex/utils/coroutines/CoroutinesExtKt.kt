/*
 * Helpers for coroutines and Flows: collecting a flow on the IO dispatcher with errors sent to a
 * handler, pairing the latest values of two to four flows into tuples, running a side action only
 * when a derived key changes, a periodic loop, retries with a counter that resets after accepted
 * values, and running a block on a dispatcher as a Result. Every retry helper goes through
 * retryWhenAndResetCounterOnSuccess, which owns the shared AtomicInteger.
 */
package com.pelvonex.utils.coroutines

import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.extensions.Quadruple
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.withContext

suspend fun safeHandleError(function: (Throwable) -> Unit, e: Throwable) =
    callErrorHandler(function, e)

/**
 * flowOn moves only the upstream to io, so onNext still runs in the caller's context; catch
 * handles failures from upstream and from onNext, after which collection ends normally. The call
 * suspends until the flow completes.
 */
suspend fun <T> Flow<T>.collectOnBackground(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    onError: suspend (Throwable) -> Unit = { logger.logWarningException(it) },
    onNext: suspend (T) -> Unit,
) = this
    .flowOn(dispatcherProvider.io)
    .onEach { onNext(it) }
    .catch { onError(it) }
    .collect()

/**
 * Same pipeline as collectOnBackground, but it is launched in scope and returns its Job at once
 * instead of suspending.
 */
fun <T> Flow<T>.collectOnBackgroundInScope(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    scope: CoroutineScope,
    onError: suspend (Throwable) -> Unit = { logger.logWarningException(it) },
    onNext: suspend (T) -> Unit,
): Job {
    return this
        .flowOn(dispatcherProvider.io)
        .onEach { onNext(it) }
        .catch { onError(it) }
        .launchIn(scope)
}

/**
 * Emits a new pair each time either flow emits, but only after both have emitted at least once.
 */
fun <T1, T2> Flow<T1>.combineWith(flow: Flow<T2>): Flow<Pair<T1, T2>> = combine(this, flow) { t1, t2 -> t1 to t2 }

fun <T1, T2> combine(flow1: Flow<T1>, flow2: Flow<T2>): Flow<Pair<T1, T2>> =
    combine(flow1, flow2) { t1, t2 -> t1 to t2 }

fun <T1, T2, T3> combine(flow1: Flow<T1>, flow2: Flow<T2>, flow3: Flow<T3>): Flow<Triple<T1, T2, T3>> =
    combine(flow1, flow2, flow3) { t1, t2, t3 -> Triple(t1, t2, t3) }

fun <T1, T2, T3, T4> combine(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
): Flow<Quadruple<T1, T2, T3, T4>> = combine(flow1, flow2, flow3, flow4) { t1, t2, t3, t4 ->
    Quadruple(t1, t2, t3, t4)
}

/**
 * Throws IndexOutOfBoundsException when the list has fewer than six elements.
 */
fun <T> List<T>.getSixthElement() = get(5)

/**
 * Runs [action] only when the key returned by [predicate] changes; every value is still emitted.
 */
fun <T> Flow<T>.onEachDistinctUntilChangedBy(
    predicate: suspend (T) -> Any?,
    action: suspend (T) -> Unit,
): Flow<T> = flow {
    // Starts at null, so a first value whose key is null does not run action.
    var previousValue: Any? = null
    collect { i ->
        if (previousValue != predicate(i)) {
            action(i)
        }
        previousValue = predicate(i)

        emit(i)
    }
}

/**
 * Never returns normally; the loop ends only by cancellation at delay or by an exception from
 * action.
 */
suspend fun refreshDataPeriodically(periodMillis: Long, action: () -> Unit) {
    while (true) {
        action()
        delay(periodMillis)
    }
}

private suspend fun callErrorHandler(function: (Throwable) -> Unit, e: Throwable) {
    function(e)
}

fun <T> Flow<T>.retryWhenAndResetCounterOnSuccess(
    successPredicate: (T) -> Boolean = { true },
    retryPredicate: suspend FlowCollector<T>.(cause: Throwable, attempt: AtomicInteger) -> Boolean,
): Flow<T> {
    // Attempt counter across retries.
    val attempt = AtomicInteger(0)
    // retryWhen's own attempt index is ignored. The shared counter is only reset here, never
    // incremented, and it lives as long as the returned flow, across all its collections.
    return retryWhen { cause, _ -> retryPredicate(cause, attempt) }
        .onEach { if (successPredicate(it)) attempt.set(0) }
}

/**
 * Like retryWhenAndResetCounterOnSuccess, with the collector passed to [predicate] as an argument.
 */
fun <T> Flow<T>.retryWithCounter(
    predicate: suspend (collector: FlowCollector<T>, cause: Throwable, attempt: AtomicInteger) -> Boolean,
): Flow<T> = retryWhenAndResetCounterOnSuccess { cause, attempt -> predicate(this, cause, attempt) }

/**
 * Retries [flow] as [predicate] decides; the attempt counter resets only on values passing
 * [filterPredicate].
 */
fun <T> retryWithCounterFiltered(
    flow: Flow<T>,
    filterPredicate: (T) -> Boolean,
    predicate: suspend (collector: FlowCollector<T>, cause: Throwable, attempt: AtomicInteger) -> Boolean,
): Flow<T> = flow.retryWhenAndResetCounterOnSuccess(filterPredicate) { cause, attempt -> predicate(this, cause, attempt) }

suspend fun <T> CoroutineDispatcher.runCatchingOn(block: suspend () -> T): Result<T> = withContext(this) {
    try {
        Result.success(block())
    } catch (e: Throwable) {
        // If the coroutine was cancelled, this rethrows CancellationException instead of wrapping
        // it as a failure.
        ensureActive()
        Result.failure(e)
    }
}
