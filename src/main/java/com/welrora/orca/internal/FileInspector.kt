package com.welrora.orca.internal

import android.net.Uri

/**
 * Checks whether a file the user picked can be uploaded as a document.
 */
internal interface FileInspector {
    fun inspect(uri: Uri): DocumentFileResult
}

/**
 * Reads what the content provider says of a picked file.
 */
internal interface UriMetadataDecoder {
    /** The MIME type, or null when the provider does not know it. */
    fun getMimeType(uri: Uri): String?

    /** The size in bytes, or null when the provider does not know it. */
    fun getFileSize(uri: Uri): Long?
}
