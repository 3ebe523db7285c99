package com.welrora.orca.internal

/**
 * Hands each scanner error to the handler of its kind: permission, post-processing or scanner.
 * Any other error is not one of the document scanner's and is rejected.
 */
internal class CompositeErrorPopupClicksHandler(
    private val permissionHandler: ErrorReporter2,
    private val postProcessingHandler: ErrorReporter2,
    private val scannerHandler: ErrorReporter2,
) : ErrorReporter2 {

    private fun handlerFor(error: Throwable): ErrorReporter2 = when (error) {
        is ScanException.PermissionsRequired -> permissionHandler
        is ScanException.PostProcessingFailure -> postProcessingHandler
        is ScanException.ScannerFailure -> scannerHandler
        else -> throw IllegalArgumentException("$error is not a document scanner error")
    }

    override fun reportError(intent: UxIntent, error: Throwable, source: String, retryBlock: () -> Unit) =
        handlerFor(error).reportError(intent, error, source, retryBlock)

    override fun logError(intent: UxIntent, error: Throwable, source: String, retryBlock: () -> Unit) =
        handlerFor(error).logError(intent, error, source, retryBlock)
}

/**
 * Builds the popup of each scanner error with the builder of its kind, in the same split as
 * [CompositeErrorPopupClicksHandler].
 */
internal class CompositeErrorPopupStateBuilder(
    private val permissionBuilder: ErrorMapper2,
    private val postProcessingBuilder: ErrorMapper2,
    private val scannerBuilder: ErrorMapper2,
) : ErrorMapper2 {
    override fun mapError(error: Throwable): ErrorPresentation = when (error) {
        is ScanException.PermissionsRequired -> permissionBuilder.mapError(error)
        is ScanException.PostProcessingFailure -> postProcessingBuilder.mapError(error)
        is ScanException.ScannerFailure -> scannerBuilder.mapError(error)
        else -> throw IllegalArgumentException("$error is not a document scanner error")
    }
}
