/*
 * Implements ErrorReporter2 for the document flow by casting each reported throwable to
 * ScanException.PostProcessingFailure. Any other type therefore fails with ClassCastException.
 * reportError navigates to a post-processing failure screen, while logError always throws.
 */
package com.welrora.orca.internal

internal class ErrorHandler(

    private val viewNavigator: Observer2,

) : ErrorReporter2 {

    override fun reportError(
        intent: UxIntent,
        error: Throwable,
        source: String,
        retryBlock: () -> Unit,
    ) {
        onPrimaryError(
            intent = intent,
            error = error as ScanException.PostProcessingFailure,
            source = source,
            retryBlock = retryBlock,
        )
    }

    override fun logError(
        intent: UxIntent,
        error: Throwable,
        source: String,
        retryBlock: () -> Unit,
    ) {
        rejectSecondaryButton(
            intent = intent,
            error = error as ScanException.PostProcessingFailure,
            source = source,
            retryBlock = retryBlock,
        )
    }

    fun onPrimaryError(intent: UxIntent, error: ScanException.PostProcessingFailure, source: String, retryBlock: () -> Unit) {
        // Only the error is passed to navigation; intent, source and retryBlock play no part in
        // the result.
        viewNavigator.register(DocumentNavigationEvents.Failure.PostProcessing(error))
    }

    fun rejectSecondaryButton(
        intent: UxIntent,
        error: ScanException.PostProcessingFailure,
        source: String,
        retryBlock: () -> Unit,
    ) {
        // logError always ends here, and the IllegalStateException message includes the validation
        // error.
        throw IllegalStateException("${error.documentValidationError} secondary button should not be clickable in Document flow!")
    }
}
