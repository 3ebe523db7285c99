/*
 * Turns a document post-processing failure into a navigation event and registers it with the view
 * navigator. reportError chooses by validation error kind: retake the photo, close the flow, or
 * show the error. logError shows the error for every kind except two, which throw instead. Both
 * methods cast the throwable to ScanException.PostProcessingFailure, so passing any other
 * throwable fails with a ClassCastException.
 */
package com.welrora.orca.internal

internal class DocumentErrorHandler(private val viewNavigator: Observer2) :
    ErrorReporter2 {

    override fun reportError(
        intent: UxIntent,
        error: Throwable,
        source: String,
        retryBlock: () -> Unit,
    ) {
        // The cast is a precondition: no other throwable type is handled here.
        val event = when ((error as ScanException.PostProcessingFailure).documentValidationError) {
            DocumentErrorType.DocumentExpired,
            DocumentErrorType.DocumentBlurred,
            DocumentErrorType.DocumentWrongType,
                -> DocumentNavigationEvents.RetakeDocument

            DocumentErrorType.DocumentTooLarge,
            DocumentErrorType.DocumentUnreadable,
                -> DocumentNavigationEvents.Close

            DocumentErrorType.PersonTooYoung,
                -> DocumentNavigationEvents.ShowError(error)

            // These kinds throw an IllegalStateException instead of navigating, so nothing is
            // registered for them.
            DocumentErrorType.DocumentUnsupported,
            DocumentErrorType.DocumentRejected,
            DocumentErrorType.DocumentInternalError,
                -> kotlin.error("Document PostProcessing doesn't handle this error: $error")
        }
        viewNavigator.register(event)
    }

    override fun logError(
        intent: UxIntent,
        error: Throwable,
        source: String,
        retryBlock: () -> Unit,
    ) {
        // PersonTooYoung and DocumentWrongType throw here, and every other kind registers
        // ShowError. So PersonTooYoung shows the error when reported but throws when logged.
        when ((error as ScanException.PostProcessingFailure).documentValidationError) {
            DocumentErrorType.PersonTooYoung,
            DocumentErrorType.DocumentWrongType,
                -> kotlin.error("The $error state should not have a secondary button")

            else -> viewNavigator.register(DocumentNavigationEvents.ShowError(error))
        }
    }
}
