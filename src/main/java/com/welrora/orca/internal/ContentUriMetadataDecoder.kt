/*
 * Looks up a content Uri's MIME type and byte size, giving null wherever the provider has no
 * answer.
 */
package com.welrora.orca.internal

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

/**
 * Asks the content resolver for a picked file's type and size.
 */
internal class ContentUriMetadataDecoder(private val contentResolver: ContentResolver) : UriMetadataDecoder {

    override fun getMimeType(uri: Uri): String? = contentResolver.getType(uri)

    /**
     * A null cursor from query yields null, and use closes the cursor on every path.
     */
    override fun getFileSize(uri: Uri): Long? =
        contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(OpenableColumns.SIZE)
            // Only the first row is read. A missing column (index -1), an empty cursor or a NULL
            // size all give null.
            if (index >= 0 && cursor.moveToFirst() && !cursor.isNull(index)) cursor.getLong(index) else null
        }
}
