package com.pelvonex.utils.coroutines

import com.pelvonex.monitoring.logger.ILogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen

fun createRetrySharedFlow(): RetrySharedFlow = RetrySharedFlowImpl()

val Resource<*>.dataOrNull: Any?
    get() = (this as? Resource.Success<*>)?.data

/**
 * The loaded value, typed as the resource's own, or null while loading or after an error.
 */
fun <T> Resource<T>.dataOrNull(): T? = (this as? Resource.Success<T>)?.data

/**
 * The loaded value transformed by [transform]; Loading and Error stay as they are.
 */
fun <T, R> Resource<T>.map(transform: (T) -> R): Resource<R> = when (this) {
    is Resource.Success -> Resource.Success(transform(data))
    is Resource.Loading -> this
    is Resource.Error -> this
}

val Resource<*>.errorOrNull: Throwable?
    get() = (this as? Resource.Error)?.error

val Resource<*>.isLoading: Boolean
    get() = (this is Resource.Loading)

fun resourceFlow(
    logger: ILogger,
    action: suspend () -> Any?
): Flow<Resource<Any?>> {
    // Loading is always emitted first; a failure in action ends the flow with one Error instead of
    // throwing to the collector.
    return flow<Resource<Any?>> { emit(Resource.Success(action.invoke())) }
        .onStart {
            emit(Resource.Loading)
        }
        .catch { e ->
            logger.logWarningException(e)
            emit(Resource.Error(e))
        }
}

fun resourceFlowWithRetrying(
    logger: ILogger,
    retrySharedFlow: RetrySharedFlow,
    action: suspend () -> Any?
): Flow<Resource<Any?>> {
    return flow<Resource<Any?>> { emit(Resource.Success(action.invoke())) }
        .onStart {
            emit(Resource.Loading)
        }
        // Reports the failure, then waits for a retry signal before collecting again.
        .retryWhen { e, _ ->
            logger.logWarningException(e)
            emit(Resource.Error(e))
            retrySharedFlow.awaitRetry()
            // Returning true collects upstream again, so onStart emits Loading before each new
            // attempt; retries are unlimited.
            true
        }
}

/**
 * The latest resource of each of the three flows, emitted together whenever any of them changes.
 */
fun <A, B, C> combineResources(
    first: Flow<Resource<A>>,
    second: Flow<Resource<B>>,
    third: Flow<Resource<C>>,
): Flow<Triple<Resource<A>, Resource<B>, Resource<C>>> =
    combine(first, second, third) { a, b, c -> Triple(a, b, c) }

/**
 * [resourceFlowWithRetrying] typed as the use case's result: Loading, then its value or the error,
 * and again after each [retry] signal.
 */
@Suppress("UNCHECKED_CAST")
fun <T> retryableResourceFlow(
    logger: ILogger,
    retry: RetrySharedFlow,
    usecase: suspend () -> T,
): Flow<Resource<T>> =
    resourceFlowWithRetrying(logger, retry, usecase).map { it as Resource<T> }

/**
 * True while nothing has arrived yet (Loading); a Success or an Error is an outcome.
 */
fun <T> Resource<T>.hasNoValue(): Boolean = this is Resource.Loading
