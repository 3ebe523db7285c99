/*
 * Retryable errors about a picked file that record its document kind: either the type is
 * unsupported or the file is too large.
 */
package com.welrora.orca.internal

internal sealed class FileError(
    open val fileType: DocumentKind,
) : RetryableThrowable() {
    data class FileTypeNotSupported(
        override val fileType: DocumentKind
    ) : FileError(fileType)

    data class FileMaxSizeExceeded(
        override val fileType: DocumentKind
    ) : FileError(fileType)
}
