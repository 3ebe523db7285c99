package com.welrora.orca.internal

/**
 * Click handler for error popups: the primary button retries, there is no secondary button.
 * */
internal class RetryPopupClickHandler : ErrorReporter2 {

    override fun reportError(
        intent: UxIntent,
        error: Throwable,
        source: String,
        retryBlock: () -> Unit
    ) {
        // Used as an expression, this when must be exhaustive, so a new DownloadError subtype
        // fails to compile until handled here. Any other Throwable throws ClassCastException.
        return when (error as DownloadError) {
            is DownloadError.DownloadFailedError -> {
                retryBlock.invoke()
            }
        }
    }

    override fun logError(
        intent: UxIntent,
        error: Throwable,
        source: String,
        retryBlock: () -> Unit
    ) {
        // Always throws, because these popups have no secondary button.
        throw IllegalStateException("There is no secondary button for the error: $error ")
    }

}
