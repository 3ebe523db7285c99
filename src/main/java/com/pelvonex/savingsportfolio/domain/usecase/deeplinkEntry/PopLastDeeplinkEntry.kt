package com.pelvonex.savingsportfolio.domain.usecase.deeplinkEntry

import com.pelvonex.savingsportfolio.data.repository.deeplinkEntry.IDeeplinkEntryRepository

class PopLastDeeplinkEntry(
    private val deeplinkEntryRepository: IDeeplinkEntryRepository
) {
    /**
     * Removes only the newest entry, the one GetDeeplinkEntry returns.
     */
    suspend fun popLastDeeplinkEntry() {
        deeplinkEntryRepository.removeLastEntry()
    }
}
