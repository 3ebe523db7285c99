/*
 * Declares one suspending call that loads the instruction and FAQ links.
 */
package com.pelvonex.referFriend.domain.repository.instructionAndFAQLinks

import com.pelvonex.referFriend.domain.model.instructionAndFAQLinks.InstructionAndFAQLinks

interface IInstructionAndFAQLinksRepository {
    suspend fun fetchLinks(): InstructionAndFAQLinks
}
