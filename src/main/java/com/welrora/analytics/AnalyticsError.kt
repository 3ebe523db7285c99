/*
 * Typed failures of the analytics entry point. initialize rethrows any AnalyticsError, even one
 * wrapped in an InvocationTargetException, instead of swallowing it.
 */
package com.welrora.analytics

sealed class AnalyticsError(message: String, cause: Throwable?) : Throwable(message, cause) {
    data class InvalidTenantId(
        override val message: String,
        override val cause: Throwable? = null
    ) : AnalyticsError(message, cause)

    data class DatadogNotImported(
        override val message: String,
        override val cause: Throwable?
    ) : AnalyticsError(message, cause)
}
