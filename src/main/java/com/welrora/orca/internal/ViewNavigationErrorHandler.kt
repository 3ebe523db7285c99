/*
 * Error reporter that ignores intent, error and source. reportError always runs the retry block,
 * and logError always navigates to the exit destination.
 */
package com.welrora.orca.internal

internal class ViewNavigationErrorHandler(
    private val viewNavigator: Observer2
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
        viewNavigator.register(DocumentNavigationEvents.ExitDestination)
    }
}
