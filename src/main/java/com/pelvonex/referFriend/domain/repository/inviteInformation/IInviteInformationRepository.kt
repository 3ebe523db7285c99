/*
 * Declares two suspending invite lookups: the full InviteInformation and a shorter summary
 * returned as InvitesAmount.
 */
package com.pelvonex.referFriend.domain.repository.inviteInformation

import com.pelvonex.referFriend.domain.model.inviteInformation.InviteInformation
import com.pelvonex.referFriend.domain.model.inviteInformation.InvitesAmount

interface IInviteInformationRepository {
    suspend fun fetchInviteInformation(): InviteInformation
    suspend fun fetchInviteSummary(): InvitesAmount
}
