/*
 * Returns the repository's instruction and FAQ links unchanged; the result type is inferred from
 * fetchLinks.
 */
package com.pelvonex.referFriend.domain.useCase.instructionAndFAQLinks

import com.pelvonex.referFriend.domain.repository.instructionAndFAQLinks.IInstructionAndFAQLinksRepository
import javax.inject.Inject

class GetInstructionAndFAQLinks @Inject constructor(
    private val repository: IInstructionAndFAQLinksRepository,
) {
    suspend fun getLinks() = repository.fetchLinks()
}
