/*
 * Wraps a kotlinx.serialization serializer and Json instance as a DataStore Serializer that stores
 * each value as JSON text; subclasses must still supply DataStore's default value.
 */
package com.pelvonex.store.datastore.serializer

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

abstract class KotlinxJsonDataStoreSerializer<T>(
    private val serializer: KSerializer<T>,
    private val json: Json
) : Serializer<T> {
    
    /**
     * The whole stream is read into memory before decoding, on the IO dispatcher because the
     * stream calls block.
     */
    override suspend fun readFrom(input: InputStream): T = withContext(Dispatchers.IO) {
        try {
            json.decodeFromString(
                serializer,
                input.readBytes().decodeToString()
            )
        } catch (exception: SerializationException) {
            // Rethrowing as CorruptionException lets DataStore treat undecodable JSON as corrupted
            // data rather than as a raw decoding error.
            throw CorruptionException("Serialization failure", exception)
        }
    }
    
    override suspend fun writeTo(t: T, output: OutputStream) {
        withContext(Dispatchers.IO) {
            output.write(
                json.encodeToString(serializer, t).encodeToByteArray()
            )
        }
    }
}
