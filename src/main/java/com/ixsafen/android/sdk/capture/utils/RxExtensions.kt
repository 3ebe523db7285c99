package com.ixsafen.android.sdk.capture.utils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.TimeUnit

/**
 * Resubscribes after an error up to [maxRetries] times, waiting [initialDelaySeconds] before the
 * first retry and twice as long before each next one (5 s, 10 s, ...). An error for which
 * [isIgnored] is true, or the one after the last retry, ends the stream.
 */
fun <T : Any> Observable<T>.retryWithExponentialBackOff(
    maxRetries: Int,
    initialDelaySeconds: Long,
    scheduler: Scheduler,
    isIgnored: (Throwable) -> Boolean = { false },
): Observable<T> = retryWhen { errors ->
    errors.zipWith(Observable.range(1, maxRetries + 1)) { error, attempt -> error to attempt }
        .flatMap { (error, attempt) ->
            if (attempt > maxRetries || isIgnored(error)) {
                Observable.error(error)
            } else {
                Observable.timer(initialDelaySeconds shl (attempt - 1), TimeUnit.SECONDS, scheduler)
            }
        }
}
