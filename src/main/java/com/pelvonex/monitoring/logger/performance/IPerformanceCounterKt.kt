/*
 * Wraps a Single so the counter starts on subscribe, records success or error, and finishes once
 * on termination or disposal.
 */
package com.pelvonex.monitoring.logger.performance

import io.reactivex.rxjava3.core.Single

fun <T : Any> Single<T>.tracePerformance(
    counter: IPerformanceCounter,
): Single<T> {
    return doOnSubscribe { counter.start() }
        .doOnSuccess { counter.success() }
        .doOnError { counter.onError(it) }
        .doFinally { finishCounter(counter) }
}

private fun finishCounter(counter: IPerformanceCounter) {
    counter.onFinally()
}
