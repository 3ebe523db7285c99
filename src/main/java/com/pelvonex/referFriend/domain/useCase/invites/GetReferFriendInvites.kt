/*
 * Loads the invite summary and the invite list, then tags the list with the empty-screen variant
 * to show. getInvites fetches the summary first and the invites second, then hands both to
 * resolveEmptyScreen. That method picks the first case that matches, in a fixed order. An expired
 * promotion with no completed beneficiaries throws NoPromotionFoundException instead of returning
 * a list.
 */
package com.pelvonex.referFriend.domain.useCase.invites

import com.pelvonex.referFriend.domain.model.inviteInformation.InvitesAmount
import com.pelvonex.referFriend.domain.model.invites.EmptyScreenType
import com.pelvonex.referFriend.domain.model.invites.Invites
import com.pelvonex.referFriend.domain.repository.IReferFriendInvitesRepository
import com.pelvonex.referFriend.domain.repository.inviteInformation.IInviteInformationRepository
import com.pelvonex.referFriend.exception.NoPromotionFoundException
import javax.inject.Inject

class GetReferFriendInvites @Inject constructor(
    private val invitesRepository: IReferFriendInvitesRepository,
    private val inviteInformationRepository: IInviteInformationRepository,
) {
    /**
     * Branch order decides ties. For example, with usedInvitesCount 0 and no completed
     * beneficiaries, NO_INVITES_USED wins over NO_INVITES_COMPLETED. Only the else case returns
     * the invites with emptyScreenType unchanged.
     */
    private fun resolveEmptyScreen(
        invitesAmount: InvitesAmount,
        invites: Invites,
    ): Invites =
        when {
            invites.promotionExpired -> {
                if (invites.completedBeneficiaries.isEmpty()) {
                    throw NoPromotionFoundException()
                }
                invites.copy(emptyScreenType = EmptyScreenType.PROMOTION_EXPIRED)
            }

            invitesAmount.usedInvitesCount == 0 -> invites.copy(emptyScreenType = EmptyScreenType.NO_INVITES_USED)
            invites.completedBeneficiaries.isEmpty() ->
                invites.copy(emptyScreenType = EmptyScreenType.NO_INVITES_COMPLETED)
            invites.processingBeneficiaries.isEmpty() -> {
                // For example, 3 used of 5 max gives NO_USED_MAX_AMOUNT_INVITES, while 5 of 5, or
                // more, gives USED_MAX_AMOUNT_INVITES.
                if (invitesAmount.usedInvitesCount < invitesAmount.maxInvitesCount) {
                    invites.copy(emptyScreenType = EmptyScreenType.NO_USED_MAX_AMOUNT_INVITES)
                } else {
                    invites.copy(emptyScreenType = EmptyScreenType.USED_MAX_AMOUNT_INVITES)
                }
            }
            else -> invites
        }

    suspend fun getInvites(): Invites {
        val invitesAmount = inviteInformationRepository.fetchInviteSummary()
        val invites = invitesRepository.fetchInvites()
        return resolveEmptyScreen(invitesAmount, invites)
    }
}
