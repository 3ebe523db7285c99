package com.pelvonex.savingsportfolio.data.repository.deeplinkEntry

import javax.inject.Singleton
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@Singleton
class DeeplinkEntryRepository : IDeeplinkEntryRepository {
    /**
     * Held as a persistent list, so a list returned by getEntries stays unchanged after later
     * updates.
     */
    private val entriesState = MutableStateFlow(persistentListOf<DeeplinkEntryResponse>())

    override suspend fun getEntries(): PersistentList<DeeplinkEntryResponse> {
        return entriesState.value
    }

    override suspend fun clearEntries() {
        entriesState.update { persistentListOf() }
    }

    override suspend fun removeLastEntry() {
        if (entriesState.value.isNotEmpty())
            // Guarded because on an empty list lastIndex is -1 and removeAt would throw.
            entriesState.update { it.removeAt(it.lastIndex) }
    }

    override suspend fun replaceEntries(entries: PersistentList<DeeplinkEntryResponse>) {
        entriesState.update { entries }
    }
}
