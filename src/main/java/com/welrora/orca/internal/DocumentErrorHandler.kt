package com.welrora.orca.internal

internal class DocumentErrorHandler(private val viewNavigator: Observer<DocumentNavigation.DocumentNavigationEvents>) :
    ErrorReporter<ScanException.PostProcessingFailure> {

    override fun reportError(
        intent: UxIntent,
        error: ScanException.PostProcessingFailure,
        source: String,
        retryBlock: () -> Unit,
    ) {
        // Expired, blurred and wrong-type documents lead to a retake; too-large or unreadable ones
        // close the flow. Unsupported, rejected and internal errors throw, so no event is
        // registered for them.
        val event = when (error.validationError) {
            DocumentErrorType.DocumentExpired,
            DocumentErrorType.DocumentBlurred,
            DocumentErrorType.DocumentWrongType,
                -> DocumentNavigation.DocumentNavigationEvents.RetakeDocument

            DocumentErrorType.DocumentTooLarge,
            DocumentErrorType.DocumentUnreadable,
                -> DocumentNavigation.DocumentNavigationEvents.Close

            DocumentErrorType.PersonTooYoung,
                -> DocumentNavigation.DocumentNavigationEvents.ShowError(error)

            DocumentErrorType.DocumentUnsupported,
            DocumentErrorType.DocumentRejected,
            DocumentErrorType.DocumentInternalError,
                -> error("Document PostProcessing doesn't handle this error: $error")
        }
        viewNavigator.register(event)
    }

    override fun logError(
        intent: UxIntent,
        error: ScanException.PostProcessingFailure,
        source: String,
        retryBlock: () -> Unit,
    ) {
        // Only these two types throw here; every other type registers ShowError.
        when (error.validationError) {
            DocumentErrorType.PersonTooYoung,
            DocumentErrorType.DocumentWrongType,
                -> error("The $error state should not have a secondary button")

            else -> viewNavigator.register(DocumentNavigation.DocumentNavigationEvents.ShowError(error))
        }
    }
}
