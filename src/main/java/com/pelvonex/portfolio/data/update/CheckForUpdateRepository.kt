/*
 * Keeps the version name last passed to dismissVersion as one string in a Preferences DataStore
 * and streams it back. dismissVersion overwrites the value through an update function that copies
 * the preferences and sets the key, and observeLatestDismissedVersion reads that key on each store
 * emission.
 */
package com.pelvonex.portfolio.data.update

import javax.inject.Inject
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.rxjava3.RxDataStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class CheckForUpdateRepository @Inject constructor(
    private val dataStore: RxDataStore<Preferences>,
) {

    /**
     * A missing key becomes an empty version string, and distinctUntilChanged drops emissions from
     * changes to other keys that leave this value the same.
     */
    fun observeLatestDismissedVersion(): Observable<LatestDismissedVersion> {
        return dataStore
            .data()
            .map { preferences ->
                LatestDismissedVersion(
                    preferences[stringPreferencesKey(CHECK_FOR_UPDATES_LAST_DISMISSED_VERSION)].orEmpty()
                )
            }
            .distinctUntilChanged()
            .toObservable()
    }

    fun dismissVersion(versionName: String): Completable {
        return dataStore
            .updateDataAsync { preferences -> versionUpdate(versionName, preferences) }
            .ignoreElement()
    }

    companion object {

        /**
         * The string value is the key actually written, so changing it leaves the version stored
         * under the old key unread.
         */
        private const val CHECK_FOR_UPDATES_LAST_DISMISSED_VERSION = "CHECK_FOR_UPDATES_DISMISSED_VERSION"

        private fun versionUpdate(
            versionName: String,
            preferences: Preferences,
        ): Single<Preferences> {
            return Single.fromCallable { preferences.withDismissedVersion(versionName) }
        }

        private fun Preferences.withDismissedVersion(versionName: String): Preferences {
            return toMutablePreferences().apply {
                set(stringPreferencesKey(CHECK_FOR_UPDATES_LAST_DISMISSED_VERSION), versionName)
            }
        }
    }
}
