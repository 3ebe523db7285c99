/*
 * Converts a protobuf beneficiary into the domain beneficiary, deriving dates, an avatar, a status
 * and a signed reward label.
 */
package com.pelvonex.referFriend.data.mapper.invites

import com.pelvonex.designsystem.profit.avatar.AvatarColor
import com.pelvonex.designsystem.profit.components.AvatarType
import com.pelvonex.referFriend.data.mapper.formatMinorUnits
import com.pelvonex.referFriend.domain.model.invites.Beneficiary
import com.pelvonex.referFriend.domain.model.invites.BeneficiaryStatus
import com.pelvonex.utils.extensions.firstCharOrEmpty
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * A non-blank name yields a letter avatar whose colour is picked at random on every call, so
 * remapping the same beneficiary can change its colour.
 */
private fun String.toAvatarType() = when (isNotBlank()) {
    true -> AvatarType.AvatarUsername(
        letter = firstCharOrEmpty(),
        avatarColor = AvatarColor.entries.random()
    )

    false -> AvatarType.AvatarEmpty
}

internal fun pl.pelvonex.ipax.pub.grpc.gift.v2.Beneficiary.toBeneficiary() = Beneficiary(
    id = id,
    name = name,
    createDate = Date(TimeUnit.SECONDS.toMillis(createDate.seconds)),
    collectionDate = Date(TimeUnit.SECONDS.toMillis(senderRewardCollectionDate.seconds)),
    avatarType = name.toAvatarType(),
    status = BeneficiaryStatus.fromIndex(status.ordinal),
    shareIconUrl = shareIconUrl,
    rewardAmount = "+ ${formatMinorUnits(rewardCurrency, rewardAmount)}"
)
