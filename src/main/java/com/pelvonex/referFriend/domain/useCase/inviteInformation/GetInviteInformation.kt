/*
 * Returns the repository's invite information unchanged; the result type is inferred from
 * fetchInviteInformation.
 */
package com.pelvonex.referFriend.domain.useCase.inviteInformation

import com.pelvonex.referFriend.domain.repository.inviteInformation.IInviteInformationRepository
import javax.inject.Inject

class GetInviteInformation @Inject constructor(
    private val repository: IInviteInformationRepository,
) {
    suspend fun getInformation() = repository.fetchInviteInformation()
}
