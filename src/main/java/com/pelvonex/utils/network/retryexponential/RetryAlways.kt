package com.pelvonex.utils.network.retryexponential

/**
 * This [shouldRetry] predicate always interprets an exception as a retry condition
 */
val RetryAlways: (Throwable) -> Boolean = { true }
