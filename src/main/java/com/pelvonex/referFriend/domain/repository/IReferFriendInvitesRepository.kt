package com.pelvonex.referFriend.domain.repository

interface IReferFriendInvitesRepository {
    /**
     * Result is untyped (Any?); callers must check its type before use.
     */
    suspend fun fetchInvites(): Any?
}
