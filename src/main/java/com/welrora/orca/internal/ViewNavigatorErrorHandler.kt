/*
 * Turns error reports into navigation: a primary report casts the error to
 * ScanException.ScannerFailure and registers ExitDestination with the navigator, while a secondary
 * report throws. Both ErrorReporter2 entry points delegate to public handlers with renamed
 * parameters, so callers can also call the handlers directly with an already typed failure.
 */
package com.welrora.orca.internal

internal class ViewNavigatorErrorHandler(
    private val viewNavigator: Observer2,
) : ErrorReporter2 {
    override fun reportError(
        orcaUxIntent: UxIntent,
        error: Throwable,
        analyticsEventInfo: String,
        onRetryAction: () -> Unit,
    ) {
        // The cast throws ClassCastException for any Throwable other than a ScannerFailure, before
        // any navigation happens.
        handlePrimaryError(
            intent = orcaUxIntent,
            error = error as ScanException.ScannerFailure,
            source = analyticsEventInfo,
            retryBlock = onRetryAction,
        )
    }

    override fun logError(
        orcaUxIntent: UxIntent,
        error: Throwable,
        analyticsEventInfo: String,
        onRetryAction: () -> Unit,
    ) {
        handleSecondaryError(
            intent = orcaUxIntent,
            error = error as ScanException.ScannerFailure,
            source = analyticsEventInfo,
            retryBlock = onRetryAction,
        )
    }

    fun handlePrimaryError(
        intent: UxIntent,
        error: ScanException.ScannerFailure,
        source: String,
        retryBlock: () -> Unit,
    ) {
        viewNavigator.register(DocumentNavigationEvents.ExitDestination)
    }

    fun handleSecondaryError(
        intent: UxIntent,
        error: ScanException.ScannerFailure,
        source: String,
        retryBlock: () -> Unit,
    ) {
        throw IllegalStateException("${error.scannerError} secondary button should not be clickable in KYC flow!")
    }
}
