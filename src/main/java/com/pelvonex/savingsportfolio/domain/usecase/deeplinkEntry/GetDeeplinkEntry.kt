/*
 * Reads the newest saved deeplink entry: the stored list acts as a stack, so its last element is
 * returned, or null when empty.
 */
package com.pelvonex.savingsportfolio.domain.usecase.deeplinkEntry

import com.pelvonex.savingsportfolio.data.repository.deeplinkEntry.IDeeplinkEntryRepository
import javax.inject.Inject
import com.pelvonex.savingsportfolio.domain.model.deeplinkEntry.DeeplinkEntry

class GetDeeplinkEntry @Inject constructor(
    private val deeplinkEntryRepository: IDeeplinkEntryRepository
) {
    suspend operator fun invoke(): DeeplinkEntry? = deeplinkEntryRepository.getEntries().lastOrNull()
}
