/*
 * Handles flow errors without inspecting them. reportError runs the retry block at once, while
 * logError ignores that block and instead sends the navigator a canceled-scanner completion.
 */
package com.welrora.orca.internal

internal class NavigationErrorHandler(
    private val viewNavigator: Observer2,
) : ErrorReporter2 {
    override fun reportError(
        intent: UxIntent,
        error: Throwable,
        source: String,
        retryBlock: () -> Unit
    ) {
        retryBlock()
    }

    override fun logError(
        intent: UxIntent,
        error: Throwable,
        source: String,
        retryBlock: () -> Unit
    ) {
        viewNavigator.register(DocumentNavigationEvents.Completion.ScannerCanceled(ScanException.Canceled))
    }
}
