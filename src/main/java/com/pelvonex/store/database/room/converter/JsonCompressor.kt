/*
 * Gzips a JSON string's bytes and Base64-encodes them for text storage, and reverses both steps on
 * read; either direction returns null instead of throwing when a step fails.
 */
package com.pelvonex.store.database.room.converter

import com.pelvonex.utils.extensions.nullIfBlank
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class JsonCompressor {

    fun compress(json: String): String? =
        runCatching {
            val out = ByteArrayOutputStream()
            // Closing the gzip stream writes its trailer, so the output is read only after use
            // returns.
            GZIPOutputStream(out).use { it.write(json.toByteArray()) }
            Base64.getEncoder().encodeToString(out.toByteArray())
        }.getOrNull()

    fun decompress(compressed: String): String? =
        runCatching {
            val bytes = Base64.getDecoder().decode(compressed)
            // Blank decompressed text also becomes null.
            GZIPInputStream(ByteArrayInputStream(bytes)).bufferedReader().use { it.readText() }
                .nullIfBlank()
        }.getOrNull()
}
