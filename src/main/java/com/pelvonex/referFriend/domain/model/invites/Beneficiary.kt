package com.pelvonex.referFriend.domain.model.invites

import com.pelvonex.designsystem.profit.components.AvatarType
import java.util.Date

/**
 * Business entity that represents a Beneficiary of an invitation
 * @param id unique identification of an invite
 * @param name common name extracted from and invite destination
 * @param createDate date of the creation of the invite
 * @param avatarType type of avatar that will decorate the invite UI
 * @param status status of the current invite
 * @param shareIconUrl the URL of the SVG file responsible for the image associated with the channel
 * used to send the link
 */
data class Beneficiary(
    val id: String,
    val name: String,
    val createDate: Date,
    val collectionDate: Date,
    val avatarType: AvatarType,
    val status: BeneficiaryStatus,
    val shareIconUrl: String? = null,
    val rewardAmount: String? = null
)
