package com.pelvonex.referFriend.domain.model.inviteInformation

/**
 * How many of the referral link's invites are used, out of how many it allows.
 */
data class InvitesAmount(
    val usedInvitesCount: Int,
    val maxInvitesCount: Int,
)
