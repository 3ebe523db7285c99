/*
 * Declares suspending lookups for two badge models: the menu-more badge and the awaiting-rewards
 * badge.
 */
package com.pelvonex.referFriend.domain.repository.badge

import com.pelvonex.referFriendCommon.badge.MenuMoreBadge
import com.pelvonex.referFriend.domain.model.badge.AwaitingRewardsBadge

interface IBadgeRepository {
    suspend fun getMenuMoreBadge(): MenuMoreBadge
    suspend fun getAwaitingRewardsBadge(): AwaitingRewardsBadge
}
