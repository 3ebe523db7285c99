package com.pelvonex.referFriend.domain.useCase.inviteInformation

import com.pelvonex.referFriend.domain.repository.inviteInformation.IInviteInformationRepository

class GetInviteInformation(
    private val repository: IInviteInformationRepository,
) {
    /**
     * Pure delegation; repository exceptions propagate to the caller unchanged.
     */
    suspend fun getInformation() = repository.fetchInviteInformation()
}
