package com.pelvonex.referFriend.domain.repository.inviteInformation

interface IInviteInformationRepository {
    /**
     * Both calls return untyped results; callers must check the type.
     */
    suspend fun fetchInviteInformation(): Any?
    suspend fun fetchInviteSummary(): Any?
}
