/*
 * Classifies a picked file from its URI, using the MIME type and size read by the decoder. The
 * check order means an oversized file of an unsupported type is reported as too large.
 */
package com.welrora.orca.internal

import android.net.Uri

internal class UploadFileInspector(
    private val decoder: UriMetadataDecoder
) : FileInspector {
    override fun inspect(uri: Uri): DocumentFileResult {
        val mimeType = decoder.getMimeType(uri)
        // Every MIME type other than PDF, including unsupported ones, is classed as IMAGE.
        val fileType = when (mimeType) {
            "application/pdf" -> DocumentKind.PDF
            else -> DocumentKind.IMAGE
        }
        val result = mimeType in listOf("image/png", "image/jpeg", "application/pdf")
        val fileSize = decoder.getFileSize(uri)
        // Size limit of 10 MB is checked before the format
        if (fileSize != null && ((fileSize) / 1024.0 / 1024.0) > 10.0) {
            return DocumentFileResult.ExceedMaxSize(fileType)
        }
        if (!result) {
            return DocumentFileResult.IncorrectFormat(fileType)
        }
        return DocumentFileResult.Success(fileType)
    }
}
