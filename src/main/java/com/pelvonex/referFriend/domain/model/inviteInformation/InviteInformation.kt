package com.pelvonex.referFriend.domain.model.inviteInformation

/**
 * Business entity that stores the invite information
 * @param invitesCounter information about the number of remaining invites that a user can send
 * @param rewardSize information about the specific reward that the user will receive upon
 *                   successful completion of an invitation
 * @param expiresOn information about the expiration date of the conditions for the invitation to occur
 * @param isEnabled flag that informs about the status of invite sending process at the given moment
 */
data class InviteInformation(
    val invitesCounter: String,
    val rewardSize: String,
    val expiresOn: String,
    val isEnabled: Boolean
)
