package com.pelvonex.referFriend.data.dataProvider.reward

/**
 * Collects the pending referral reward; the result is typed as Any.
 */
internal interface IReferFriendRewardDataProvider {
    suspend fun getReward(): Any
}
