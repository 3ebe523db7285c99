package com.welrora.orca.internal

/**
 * Shows the popup for an error of a flow; [handleWithRetry]'s popup can run [onRetry] again.
 * [source] names where the error happened, for analytics.
 */
interface NfcErrorHandler {
    fun handle(error: Throwable, source: String)

    fun handleWithRetry(error: Throwable, source: String, onRetry: () -> Unit)
}
