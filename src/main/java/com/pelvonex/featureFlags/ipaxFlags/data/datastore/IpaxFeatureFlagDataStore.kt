/*
 * Keeps the whole flag set as one JSON string under a single preferences key, so each save
 * replaces all earlier flags and a clear drops them together. Reads decode the current preferences
 * snapshot.
 */
package com.pelvonex.featureFlags.ipaxFlags.data.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.pelvonex.featureFlags.ipaxFlags.data.datastore.entity.IpaxFeatureFlagEntity
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.json.Json
import javax.inject.Inject

class IpaxFeatureFlagDataStore @Inject constructor(
    private val json: Json,
    private val dataStore: DataStore<Preferences>,
) : IIpaxFeatureFlagDataStore {

    private val flagsKey = stringPreferencesKey("xtb_ipax_flags")

    override suspend fun getFlags(): Set<IpaxFeatureFlagEntity>? {
        // first() takes the current snapshot and stops collecting, making this a one-shot read.
        dataStore.data.first().let { prefs ->
            val serialized = prefs[flagsKey]

            return if (serialized != null) {
                // Malformed stored JSON makes decoding throw, and nothing here catches it.
                json.decodeFromString(SetSerializer(IpaxFeatureFlagEntity.serializer()), serialized)
            } else {
                // A missing key reads the same as a saved empty set.
                setOf()
            }
        }
    }

    override suspend fun clearFlags() {
        dataStore.edit {
            it.remove(flagsKey)
        }
    }

    override suspend fun saveFlags(flags: Set<IpaxFeatureFlagEntity>) {
        dataStore.edit {
            it[flagsKey] = json.encodeToString(SetSerializer(IpaxFeatureFlagEntity.serializer()), flags)
        }
    }
}
