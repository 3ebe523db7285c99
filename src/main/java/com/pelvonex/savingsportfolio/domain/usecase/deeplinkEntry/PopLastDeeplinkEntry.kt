/*
 * Drops the most recently saved deeplink entry from the repository, the same one GetDeeplinkEntry
 * would return.
 */
package com.pelvonex.savingsportfolio.domain.usecase.deeplinkEntry

import com.pelvonex.savingsportfolio.data.repository.deeplinkEntry.IDeeplinkEntryRepository
import javax.inject.Inject

class PopLastDeeplinkEntry @Inject constructor(
    private val deeplinkEntryRepository: IDeeplinkEntryRepository
) {
    suspend fun popLastDeeplinkEntry() {
        deeplinkEntryRepository.removeLastEntry()
    }
}
