/*
 * Wraps another ErrorReporter2 and sends an analytics event before forwarding each call unchanged.
 * reportError emits ErrorReported and logError emits RetryRequested, each carrying the intent, the
 * throwable and the source.
 */
package com.welrora.orca.internal

internal class ErrorReportingHandler(
    private val realHandler: ErrorReporter2,
    private val analytics: AnalyticsHandler,
) : ErrorReporter2 {

    override fun reportError(
        intent: UxIntent,
        error: Throwable,
        source: String,
        retryBlock: () -> Unit,
    ) {
        // The event goes out before the delegate runs, so it is recorded even if the wrapped
        // reporter throws.
        analytics.onEvent(
            Analytics.ErrorEvent.ErrorReported(
                intent = intent,
                localizedMessage = error,
                performanceName = source,
            ),
        )
        realHandler.reportError(intent, error, source, retryBlock)
    }

    override fun logError(
        intent: UxIntent,
        error: Throwable,
        source: String,
        retryBlock: () -> Unit,
    ) {
        // Logged errors are tracked as retry requests, not as reported errors.
        analytics.onEvent(
            Analytics.ErrorEvent.RetryRequested(
                intent = intent,
                localizedMessage = error,
                performanceName = source,
            ),
        )
        realHandler.logError(intent, error, source, retryBlock)
    }
}
