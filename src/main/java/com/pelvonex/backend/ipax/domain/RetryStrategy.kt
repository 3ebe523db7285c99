package com.pelvonex.backend.ipax.domain

/**
 * How often a failed gRPC call or stream is retried.
 */
sealed class RetryStrategy {
    object Infinite : RetryStrategy()

    /**
     * At most [limit] retries; zero or less means none.
     */
    data class Limited(val limit: Int) : RetryStrategy()
}
