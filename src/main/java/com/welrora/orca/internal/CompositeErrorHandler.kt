/*
 * Routes each error to one of three NfcErrorHandler delegates based on its runtime type.
 * NetworkError goes to the worker handler, ErrorKind to the QES handler, and DownloadError to the
 * QES agreements handler.
 */
package com.welrora.orca.internal

internal class CompositeErrorHandler(
    private val workerErrorHandler: NfcErrorHandler,
    private val qesErrorHandler: NfcErrorHandler,
    private val qesAgreementsErrorHandler: NfcErrorHandler
) : NfcErrorHandler {

    override fun handle(
        error: Throwable,
        source: String
    ) {
        // Branches are tested top to bottom, so a throwable matching several types goes to the
        // first match. Any other type throws IllegalStateException through Kotlin's error().
        when (error) {
            is NetworkError -> workerErrorHandler.handle(error, source)
            is ErrorKind -> qesErrorHandler.handle(error, source)
            is DownloadError -> qesAgreementsErrorHandler.handle(error, source)
            else -> error("Acme Developer error. This handler does not expect any other error type")
        }
    }

    override fun handleWithRetry(
        error: Throwable,
        source: String,
        onRetry: () -> Unit
    ) {
        // Same dispatch as handle, but onRetry is passed through unchanged, so the chosen delegate
        // decides whether to call it.
        when (error) {
            is NetworkError -> workerErrorHandler.handleWithRetry(error, source, onRetry)
            is ErrorKind -> qesErrorHandler.handleWithRetry(error, source, onRetry)
            is DownloadError -> qesAgreementsErrorHandler.handleWithRetry(error, source, onRetry)
            else -> error("Acme Developer error. This handler does not expect any other error type")
        }
    }
}
