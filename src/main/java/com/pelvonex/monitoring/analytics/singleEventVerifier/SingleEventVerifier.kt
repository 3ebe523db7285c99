/*
 * Sends a deprecated event only when no stored flag marks it as already tracked, keeping one
 * boolean preference per event name. sendSingleEvent reads the flag from the data store's first
 * emission. A true flag completes at once; otherwise the send action runs and the flag is written
 * afterwards. Nothing runs until the returned Completable is subscribed.
 */
package com.pelvonex.monitoring.analytics.singleEventVerifier

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.rxjava3.RxDataStore
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SingleEventVerifier @Inject constructor(
    analyticsDataStore: RxDataStore<Preferences>,
) : ISingleEventVerifier {
    private val dataStore: RxDataStore<Preferences> = analyticsDataStore

    override fun sendSingleEvent(
        event: DeprecatedEvent,
        sendAction: (DeprecatedEvent) -> Unit,
    ): Completable {
        val hasEventTracked = readEventTracked(event.name)
        // If sendAction throws, the Completable errors before markEventTracked runs, so the event
        // stays unmarked and a later call tries again.
        return hasEventTracked.flatMapCompletable { tracked ->
            if (tracked) {
                Completable.complete()
            } else {
                sendAndMarkTracked(
                    sendAction = sendAction,
                    event = event,
                )
            }
        }
    }

    private fun readEventTracked(eventName: String): Single<Boolean> =
        dataStore.data().map { preferences ->
            val booleanKey = booleanPreferencesKey(eventName)
            // A missing key counts as not tracked, so on a fresh store this yields false and the
            // event is sent.
            preferences[booleanKey] ?: false
        }.firstOrError()

    private fun sendAndMarkTracked(
        sendAction: (DeprecatedEvent) -> Unit,
        event: DeprecatedEvent,
    ): Completable = Completable
        .fromAction { sendAction(event) }
        .andThen(markEventTracked(event.name))

    private fun markEventTracked(eventName: String): Completable = dataStore
        .updateDataAsync { setTrackedPreference(eventName, it) }
        .ignoreElement()

    private fun setTrackedPreference(
        eventName: String,
        preferences: Preferences,
    ): Single<Preferences> = Single.fromCallable {
        withEventMarked(preferences, eventName)
    }

    /**
     * Copies the preferences and sets the event's flag on the copy, which updateDataAsync then
     * stores as the new data.
     */
    private fun withEventMarked(
        preferences: Preferences,
        eventName: String,
    ): Preferences = preferences.toMutablePreferences().apply {
        set(booleanPreferencesKey(eventName), true)
    }
}
