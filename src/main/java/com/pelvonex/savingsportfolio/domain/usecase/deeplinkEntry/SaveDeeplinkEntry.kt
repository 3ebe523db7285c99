/*
 * Pushes a deeplink entry onto the stored list, or wipes the list when given null, writing the
 * whole list back each time.
 */
package com.pelvonex.savingsportfolio.domain.usecase.deeplinkEntry

import com.pelvonex.savingsportfolio.data.repository.deeplinkEntry.IDeeplinkEntryRepository
import javax.inject.Inject
import com.pelvonex.savingsportfolio.domain.model.deeplinkEntry.DeeplinkEntry
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

class SaveDeeplinkEntry @Inject constructor(
    private val deeplinkEntryRepository: IDeeplinkEntryRepository
) {

    suspend operator fun invoke(deeplinkEntry: DeeplinkEntry?) {
        val entries = deeplinkEntryRepository.getEntries()

        when {
            // Null clears every stored entry, not just the last one.
            deeplinkEntry == null -> deeplinkEntryRepository.clearEntries()
            entries.isEmpty() -> deeplinkEntryRepository.replaceEntries(persistentListOf(deeplinkEntry))
            else -> {
                // Copies the read list and appends at the end, so GetDeeplinkEntry returns this
                // entry next; an entry equal to one already stored is still added.
                val newEntries = entries.toMutableList().apply {
                    add(deeplinkEntry)
                }.toPersistentList()

                deeplinkEntryRepository.replaceEntries(newEntries)
            }
        }
    }
}
