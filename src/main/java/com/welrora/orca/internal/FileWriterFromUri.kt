package com.welrora.orca.internal

import android.content.ContentResolver
import android.net.Uri
import java.io.File
import java.io.IOException
import java.net.URI

/**
 * Copies a file the user picked (a content [Uri]) into [directory], so it can be uploaded later
 * whatever happens to the picked original.
 */
internal class FileWriterFromUri(
    private val contentResolver: ContentResolver,
    private val directory: File,
) {
    /** Writes the content of [uri] to [fileName] in the directory and returns the copy. */
    @Throws(IOException::class)
    fun write(uri: Uri, fileName: String): URI {
        val target = File(directory, fileName)
        val input = contentResolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        return target.toURI()
    }
}
