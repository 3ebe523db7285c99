package com.pelvonex.referFriend.domain.model.reward

/**
 * rewardsSize is a String and shareImageUrl may be null; callers handle both.
 */
data class Reward(
    val rewardActionName: String,
    val rewardsSize: String,
    val isMarketOpen: Boolean,
    val status: RewardStatus,
    val shareImageUrl: String?,
)
