package com.welrora.orca.internal

internal class NavigationErrorHandler(
    private val viewNavigator: ViewNavigator,
) : ErrorReporter<ScanException.ScannerFailure> {
    override fun reportError(
        intent: UxIntent,
        error: ScanException.ScannerFailure,
        source: String,
        retryBlock: () -> Unit
    ) {
        // Only reruns retryBlock. Intent, error and source are not used.
        retryBlock()
    }

    override fun logError(
        intent: UxIntent,
        error: ScanException.ScannerFailure,
        source: String,
        retryBlock: () -> Unit
    ) {
        // Ignores retryBlock and ends the flow as canceled.
        viewNavigator.navigate(DocumentNavigationEvents.Completion.ScannerCanceled(ScanException.Canceled))
    }
}
