package com.pelvonex.referFriend.domain.model.badge

/**
 * Business entity to handle rewards badge
 *
 * @param isRewardAwaits flag which indicates awaiting rewards
 * @param rewardAwaitingCount count of awaiting rewards
 */

data class AwaitingRewardsBadge(
    val isRewardAwaits: Boolean,
    val rewardAwaitingCount: Int,
)
