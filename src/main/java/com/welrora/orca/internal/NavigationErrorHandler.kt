package com.welrora.orca.internal

internal class NavigationErrorHandler(
    private val viewNavigator: Observer2,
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
        viewNavigator.register(DocumentNavigationEvents.Completion.ScannerCanceled(ScanException.Canceled))
    }
}
