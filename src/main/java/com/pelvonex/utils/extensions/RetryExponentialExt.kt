/*
 * Adds exponential-style retry to RxJava Completable and Single: each upstream failure is paired
 * with a 1-based attempt number, and then either delayed with a timer, which resubscribes, or
 * rethrown. The delay grows linearly with the attempt number and is clamped to the min and max
 * bounds. Retries stop when the predicate rejects the error or the attempts run out.
 */
package com.pelvonex.utils.extensions

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith
import java.util.concurrent.TimeUnit

fun Completable.retryExponential(
    retryCount: Int = Int.MAX_VALUE,
    delaySeconds: Long,
    multiplier: Double = 0.5,
    minDelaySeconds: Long = 1L,
    maxDelaySeconds: Long = 3L,
    predicate: (Throwable) -> Boolean = { true }
): Completable =
    retryWhen { errors ->
        errors
            .zipWith(createAttemptRange(retryCount), zipFunction())
            .flatMap { (throwable, attempt) ->
                when (predicate(throwable) && attempt - 1 < retryCount) {
                    true -> {
                        Flowable.timer(
                            computeRetryDelay(
                                minDelaySeconds,
                                maxDelaySeconds,
                                delaySeconds.toDouble(),
                                attempt,
                                multiplier
                            ),
                            TimeUnit.SECONDS)
                    }
                    // Emitting an error from the handler makes retryWhen fail with that throwable.
                    false -> Flowable.error(throwable)
                }
            }
    }

fun <T : Any> Single<T>.retryExponential(
    retryCount: Int = Int.MAX_VALUE,
    delaySeconds: Long,
    multiplier: Double = 0.5,
    minDelaySeconds: Long = 1L,
    maxDelaySeconds: Long = 3L,
    predicate: (Throwable) -> Boolean = { true }
): Single<T> =
    retryWhen { errors ->
        errors
            .zipWith(createAttemptRange(retryCount), zipFunction())
            .flatMap { (throwable, attempt) ->
                when (predicate(throwable) && attempt - 1 != retryCount) {
                    true -> {
                        Flowable.timer(
                            computeRetryDelay(
                                minDelaySeconds,
                                maxDelaySeconds,
                                delaySeconds.toDouble(),
                                attempt,
                                multiplier
                            ),
                            TimeUnit.SECONDS)
                    }
                    false -> Flowable.error(throwable)
                }
            }
    }

fun computeRetryDelay(
    minDelaySeconds: Long,
    maxDelaySeconds: Long,
    delaySeconds: Double,
    retry: Int,
    multiplier: Double
): Long {
    // For example, delay 2, retry 1 and multiplier 0.5 give 2 + 1 = 3.0; retry 3 gives 5.0, which
    // is then capped to 3.
    val linearRetryDelaySeconds = delaySeconds + retry * delaySeconds * multiplier
    // The fraction is truncated before clamping, and when min exceeds max the max wins.
    return linearRetryDelaySeconds.toLong()
        .coerceAtLeast(minimumValue = minDelaySeconds)
        .coerceAtMost(maximumValue = maxDelaySeconds)
}

private fun createAttemptRange(maxRetryCount: Int): Flowable<Int> {
    // The extra element lets the final failure reach the rethrow branch; adding it to
    // Int.MAX_VALUE would overflow.
    val maxRange = if (maxRetryCount < Int.MAX_VALUE) maxRetryCount + 1 else maxRetryCount
    return Flowable.range(1, maxRange)
}

private fun zipFunction(): (Throwable, Int) -> Pair<Throwable, Int> = { t, r -> Pair(t, r) }
