package com.pelvonex.utils.extensions

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

/**
 * Retries errors accepted by shouldRetry up to maxRetry times, waiting delay (in delayTimeUnit)
 * before each retry; any other error, or one past maxRetry, fails the Single.
 */
fun <T : Any> Single<T>.retryWithDelay(
    shouldRetry: (Throwable) -> Boolean,
    maxRetry: Long,
    delay: Long,
    delayTimeUnit: TimeUnit,
): Single<T> =
    retryWhen { errors ->
        var retries = 0L
        errors.flatMap { throwable ->
            if (shouldRetry(throwable) && retries++ < maxRetry) {
                Flowable.timer(delay, delayTimeUnit)
            } else {
                Flowable.error(throwable)
            }
        }
    }
