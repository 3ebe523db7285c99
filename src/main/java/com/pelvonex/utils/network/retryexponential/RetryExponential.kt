package com.pelvonex.utils.network.retryexponential

import com.pelvonex.utils.schedulers.ISchedulersFacade

/**
 * This utility class provides Rx Retry handling function.
 */
class RetryExponential(val schedulersFacade: ISchedulersFacade) {

    /**
     * The delay is delaySeconds + retry * delaySeconds * multiplier, truncated to whole seconds,
     * then clamped. Growth is linear in retry. For example, 2, 3 and 1.5 give 11, which a maximum
     * of 10 caps to 10. If min exceeds max, max wins.
     */
    companion object {
        /**
         * @see RetryExponential::computeDelay
         */
        fun delayFor(
            exponential: RetryExponential,
            minDelaySeconds: Long,
            maxDelaySeconds: Long,
            delaySeconds: Double,
            retry: Int,
            multiplier: Double
        ) = exponential.computeDelay(
            minDelaySeconds,
            maxDelaySeconds,
            delaySeconds,
            retry,
            multiplier
        )
    }

    /**
     * Computes the delay of a retry, growing with the retry number and kept between the minimum and maximum.
     *
     * @param minDelaySeconds Minimum delay before the retry in seconds.
     * @param maxDelaySeconds Maximum delay before the retry in seconds.
     * @param delaySeconds delay before the retry in seconds.
     * @param retry number of the current retry.
     * @param multiplier multiplier applied to the delay for each retry.
     * @return The delay of a retry.
     */
    private fun computeDelay(
        minDelaySeconds: Long,
        maxDelaySeconds: Long,
        delaySeconds: Double,
        retry: Int,
        multiplier: Double
    ) = Math.min(
        maxDelaySeconds,
        Math.max(
            minDelaySeconds,
            (delaySeconds + retry * delaySeconds * multiplier).toLong()
        )
    )
}
