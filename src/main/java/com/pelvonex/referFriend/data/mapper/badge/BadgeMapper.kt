/*
 * Maps the menu badge response into the awaiting-rewards model and into a single menu badge state.
 */
package com.pelvonex.referFriend.data.mapper.badge

import com.pelvonex.referFriend.domain.model.badge.AwaitingRewardsBadge
import com.pelvonex.referFriendCommon.badge.MenuMoreBadge
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetMenuMoreBadgeResponse

internal fun GetMenuMoreBadgeResponse.toAwaitingRewardsBadge() = AwaitingRewardsBadge(
    isRewardAwaits = isRewardAwaits,
    rewardAwaitingCount = rewardAwaitingCount
)

/**
 * An awaiting reward wins over the new flag when both are set, and neither gives BLANK.
 */
internal fun GetMenuMoreBadgeResponse.toMenuMoreBadge() = when {
    isRewardAwaits -> MenuMoreBadge.REWARD_AWAITS
    isNew -> MenuMoreBadge.NEW
    else -> MenuMoreBadge.BLANK
}
