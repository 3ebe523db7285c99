/*
 * Holds one in-memory list of deeplink entries, shared app-wide as a singleton. The state is a
 * MutableStateFlow of an immutable persistent list, so a list returned by getEntries is a snapshot
 * that later updates never change.
 */
package com.pelvonex.savingsportfolio.data.repository.deeplinkEntry

import javax.inject.Inject
import javax.inject.Singleton
import com.pelvonex.savingsportfolio.domain.model.deeplinkEntry.DeeplinkEntry
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@Singleton
class DeeplinkEntryRepository @Inject constructor() : IDeeplinkEntryRepository {
    private val entriesState = MutableStateFlow(persistentListOf<DeeplinkEntry>())

    override suspend fun getEntries(): PersistentList<DeeplinkEntry> {
        return entriesState.value
    }

    override suspend fun clearEntries() {
        entriesState.update { persistentListOf() }
    }

    override suspend fun removeLastEntry() {
        // Without this check, removeAt(lastIndex) on an empty list would be removeAt(-1) and
        // throw.
        if (entriesState.value.isNotEmpty())
            entriesState.update { it.removeAt(it.lastIndex) }
    }

    override suspend fun replaceEntries(entries: PersistentList<DeeplinkEntry>) {
        entriesState.update { entries }
    }
}
