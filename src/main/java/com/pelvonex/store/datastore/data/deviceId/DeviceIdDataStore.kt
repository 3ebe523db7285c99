/*
 * Stores a device identifier string under one key in a Preferences DataStore. Reads take the first
 * snapshot: getDeviceId fails with NoSuchElementException when the key is missing, while isPresent
 * treats both a missing and an empty value as absent. Writes copy the preferences into a mutable
 * instance, set the key, and hand the result back to updateDataAsync.
 */
package com.pelvonex.store.datastore.data.deviceId

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.rxjava3.RxDataStore
import com.pelvonex.store.datastore.IDeviceIdDataStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.NoSuchElementException
import java.util.UUID
import javax.inject.Inject

internal class DeviceIdDataStore @Inject constructor(
    private val dataStore: RxDataStore<Preferences>
) : IDeviceIdDataStore {

    override fun getDeviceId(): Single<String> {
        return dataStore.data()
            .map { prefs -> prefs[STRING_KEY_DEVICE_ID] ?: throw NoSuchElementException() }
            .firstOrError()
    }

    override fun isPresent(): Single<Boolean> {
        return dataStore.data()
            .map { prefs -> prefs[STRING_KEY_DEVICE_ID].isNullOrEmpty().not() }
            .firstOrError()
    }

    /**
     * Returns the stored id; when there is none, stores a new random one and returns it.
     */
    override fun getDeviceIdOrCreate(): Single<String> {
        // The check and the write of a new random UUID run inside one DataStore update, so they
        // happen together. An empty stored id is also replaced, and an existing id passes through
        // unchanged.
        return dataStore.updateDataAsync { prefs ->
            if (prefs[STRING_KEY_DEVICE_ID].isNullOrEmpty()) {
                saveDeviceId(UUID.randomUUID().toString(), prefs)
            } else {
                Single.just(prefs)
            }
        }.map { prefs -> prefs[STRING_KEY_DEVICE_ID] ?: throw NoSuchElementException() }
    }

    override fun setDeviceId(newDeviceId: String): Completable {
        return dataStore.updateDataAsync { prefs -> saveDeviceId(newDeviceId, prefs) }
            .ignoreElement()
    }

    private fun saveDeviceId(
        newDeviceId: String,
        prefs: Preferences
    ): Single<Preferences> {
        return Single.fromCallable { prefs.withDeviceId(newDeviceId) }
    }

    private fun Preferences.withDeviceId(newDeviceId: String): Preferences {
        // Copying keeps any other keys already present in the preferences.
        return toMutablePreferences().apply {
            this[STRING_KEY_DEVICE_ID] = newDeviceId
        }
    }
}
