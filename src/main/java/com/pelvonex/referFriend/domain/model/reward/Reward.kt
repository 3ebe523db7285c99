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
) {
    companion object {
        /** A sample reward whose market is open (previews). */
        fun acceptedReward() = Reward("Facebook", "$10", true, RewardStatus.ACCEPTED, null)

        /** A sample reward whose market is closed (previews). */
        fun unacceptedReward() = Reward("Facebook", "$10", false, RewardStatus.ACCEPTED, null)
    }
}
