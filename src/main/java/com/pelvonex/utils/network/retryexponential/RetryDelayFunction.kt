/*
 * Turns each pair of error and retry number into a Publisher: an error Flowable when retrying
 * should stop, or else a main-scheduler timer whose delay RetryExponential computes from the
 * configured seconds and multiplier. The lateinit fields must be set before apply runs.
 */
package com.pelvonex.utils.network.retryexponential

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher

class RetryDelayFunction : Function<Pair<Throwable, Int>, Publisher<*>> {

    lateinit var shouldRetry: (Throwable) -> Boolean

    var maxRetries: Int = 0

    lateinit var exponential: RetryExponential

    var minDelaySeconds = 0L

    var maxDelaySeconds = 0L

    var delaySeconds = 0L

    var multiplier = 0.0

    private fun retryWithDelay(pair: Pair<Throwable, Int>): Publisher<*> {
        val error = pair.first
        val retry = pair.second
        // Retries stop once retry minus one equals maxRetries; with maxRetries 3, retry 4 yields
        // the error.
        if (!shouldRetry.invoke(error) || retry - 1 == maxRetries) {
            return Flowable.error<Any>(error)
        }

        return Flowable.timer(
            RetryExponential.delayFor(
                exponential,
                minDelaySeconds,
                maxDelaySeconds,
                delaySeconds.toDouble(),
                retry,
                multiplier
            ),
            TimeUnit.SECONDS,
            exponential.schedulersFacade.getMainScheduler()
        )
    }

    override fun apply(t: Pair<Throwable, Int>) = retryWithDelay(t)
}
