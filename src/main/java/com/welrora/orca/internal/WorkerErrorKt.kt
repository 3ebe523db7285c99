/*
 * Upload errors pass through, wrapped throwables become connection lost, and anything else becomes
 * fatal with its message.
 */
package com.welrora.orca.internal

internal fun Throwable.toWorkerError() = when (this) {
    is UploadError -> this
    is WrappedThrowable -> UploadError.ConnectionLost
    else -> UploadError.Fatal(this.message ?: "Can't find a message in `Throwable.toWorkerError`")
}
