/*
 * Converts the app preferences model to and from protobuf bytes for DataStore, reading the whole
 * input stream on the IO dispatcher. When no stored data exists yet, DataStore uses a
 * default-constructed model instead.
 */
package com.pelvonex.store.datastore.data.appprefs

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.pelvonex.store.datastore.domain.model.AppPrefsDataStoreModel
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.protobuf.ProtoBuf
import kotlin.io.readBytes
import javax.inject.Inject

internal class AppPrefsSerializer @Inject constructor() : Serializer<AppPrefsDataStoreModel> {

    override val defaultValue: AppPrefsDataStoreModel = AppPrefsDataStoreModel()

    override suspend fun readFrom(input: InputStream): AppPrefsDataStoreModel = withContext(Dispatchers.IO) {
        // A SerializationException is rethrown as CorruptionException, the type DataStore
        // recognises as unreadable stored data, so a corruption handler, if one is set up, can
        // replace the value.
        try {
            ProtoBuf.decodeFromByteArray(AppPrefsDataStoreModel.serializer(), input.readBytes())
        } catch (exception: SerializationException) {
            throw CorruptionException("Cannot serialize AppPrefs.", exception)
        }
    }

    override suspend fun writeTo(t: AppPrefsDataStoreModel, output: OutputStream) {
        return withContext(Dispatchers.IO) {
            val byteArray = ProtoBuf.encodeToByteArray(AppPrefsDataStoreModel.serializer(), t)
            output.write(byteArray)
        }
    }
}
