package com.welrora.orca.internal

/**
 * Passes errors on to the real handler and then reports them to analytics.
 */
internal class ErrorReporter(
    private val realHandler: ErrorPopupHandler,
    private val analytics: AnalyticsHandler
) : NfcErrorHandler {
    /**
     * Reports an error.
     *
     * @param error The error that occurred
     * @param source Where the error came from
     */
    override fun handle(
        error: Throwable,
        source: String
    ) {
        // The handler runs first, so a throw from it skips the analytics event.
        realHandler.handle(error, source)

        analytics.onEvent(
            Analytics.ErrorEvent.Reported(error, source)
        )
    }

    /**
     * Reports an error that the user can retry.
     *
     * @param error The error that occurred
     * @param source Where the error came from
     * @param onRetry Called when the user retries
     */
    override fun handleWithRetry(
        error: Throwable,
        source: String,
        onRetry: () -> Unit
    ) {
        // Sends the same event as a plain report, so analytics does not mark the error as
        // retryable.
        realHandler.handleWithRetry(error, source, onRetry)

        analytics.onEvent(
            Analytics.ErrorEvent.Reported(error, source)
        )
    }
}
