/*
 * Stores per-feature boolean overrides in a Preferences DataStore and reads them back, falling
 * back to the feature's build value when no override is stored. Writes go through DataStore's
 * transactional update, which hands the current preferences to createFlagUpdate. applyFlag then
 * copies them and sets the one key. Reads and writes both use a boolean key built from the
 * feature's name, so renaming a feature leaves its earlier override unreachable.
 */
package com.pelvonex.featureFlags.firebase.data.repository.dev

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.rxjava3.RxDataStore

import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.featureFlags.firebase.domain.repository.dev.ILocalFeatureFlagRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * @param dataStore - storage for stored preferences.
 * */
class LocalFeatureFlagRepository @Inject constructor(
    private val dataStore: RxDataStore<Preferences>,
) : ILocalFeatureFlagRepository {


    /**
     * Completes once the DataStore update finishes; ignoreElement drops the updated preferences
     * that the update emits.
     */
    override fun setFeatureFlag(feature: Feature, isEnabled: Boolean): Completable {
        return dataStore.updateDataAsync { prefs -> createFlagUpdate(feature, isEnabled, prefs) }
            .ignoreElement()
    }

    override fun loadFlag(feature: Feature): Single<Boolean> {
        // data() keeps emitting on every change, so firstOrError turns it into a one-shot read of
        // the current preferences.
        return dataStore.data()
            .map {
                // A missing key means no override was ever written, so buildValue is used; e.g.
                // nothing stored for a feature whose buildValue is true yields true.
                it[booleanPreferencesKey(feature.name)] ?: feature.buildValue
            }
            .firstOrError()
    }

    private fun createFlagUpdate(feature: Feature, isEnabled: Boolean, preferences: Preferences): Single<Preferences> {
        // fromCallable defers the copy until DataStore subscribes inside its update, so it works
        // on the preferences that DataStore passes in.
        return Single.fromCallable { applyFlag(preferences, feature, isEnabled) }
    }

    private fun applyFlag(preferences: Preferences, feature: Feature, isEnabled: Boolean): Preferences {
        // The preferences given to the transform are read-only, so a mutable copy is made; all
        // other stored keys carry over unchanged.
        val updatedPreferences = preferences.toMutablePreferences()
        val featureName = feature.name
        val flagKey = booleanPreferencesKey(featureName)
        updatedPreferences[flagKey] = isEnabled
        return updatedPreferences
    }

}
