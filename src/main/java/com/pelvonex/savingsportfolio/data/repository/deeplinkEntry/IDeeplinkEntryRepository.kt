/*
 * Declares suspend operations to read, clear, drop the last item of, or wholly replace the list of
 * deeplink entries.
 */
package com.pelvonex.savingsportfolio.data.repository.deeplinkEntry

import com.pelvonex.savingsportfolio.domain.model.deeplinkEntry.DeeplinkEntry
import kotlinx.collections.immutable.PersistentList

interface IDeeplinkEntryRepository {

    suspend fun getEntries(): PersistentList<DeeplinkEntry>

    suspend fun clearEntries()

    suspend fun removeLastEntry()

    suspend fun replaceEntries(entries: PersistentList<DeeplinkEntry>)
}
