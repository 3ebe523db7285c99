/*
 * Sealed retryable error for flow failures, with Canceled as its case.
 */
package com.welrora.orca.internal

sealed class FlowException(
    message: String? = null,
    cause: Throwable? = null
) : RetryableThrowable(message, cause) {
    data object Canceled : FlowException()
}
