/*
 * Handles scanner errors in two ways. reportError reruns the supplied block. logError navigates to
 * an error screen. Both first cast the error to PermissionsRequired, so any other throwable fails
 * with ClassCastException before either action.
 */
package com.welrora.orca.internal

class RetryErrorHandler(
    private val viewNavigator: Observer2
) : ErrorReporter2 {

    override fun reportError(
        intent: UxIntent,
        error: Throwable,
        source: String,
        retryBlock: () -> Unit
    )  {
        retry(intent, error as ScanException.PermissionsRequired, source, retryBlock)
    }

    override fun logError(
        intent: UxIntent,
        error: Throwable,
        source: String,
        retryBlock: () -> Unit
    ) {
        showError(intent, error as ScanException.PermissionsRequired, source, retryBlock)
    }

    internal fun retry(
        intent: UxIntent,
        error: ScanException.PermissionsRequired,
        source: String,
        retryBlock: () -> Unit
    ) {
        retryBlock()
    }

    internal fun showError(
        intent: UxIntent,
        error: ScanException.PermissionsRequired,
        source: String,
        retryBlock: () -> Unit
    ) {
        // The error shown is always Canceled, whatever error, intent or source was passed in.
        viewNavigator.register(DocumentNavigationEvents.ShowError(ScanException.Canceled))
    }
}
