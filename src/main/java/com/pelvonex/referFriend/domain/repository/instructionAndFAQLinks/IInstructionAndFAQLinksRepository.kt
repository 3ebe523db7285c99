package com.pelvonex.referFriend.domain.repository.instructionAndFAQLinks

interface IInstructionAndFAQLinksRepository {
    /**
     * Result is untyped (Any?); callers must check its type before use.
     */
    suspend fun fetchLinks(): Any?
}
