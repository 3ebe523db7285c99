/*
 * Retryable download errors that carry a string code, such as a failed download.
 */
package com.welrora.orca.internal

sealed class DownloadError(
    message: String? = null,
    cause: Throwable? = null,
    val errorCode: String
) : RetryableThrowable(message, cause) {
    object DownloadFailedError : DownloadError(errorCode = "download_failed")
}
