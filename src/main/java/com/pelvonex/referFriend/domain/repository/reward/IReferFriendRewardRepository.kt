/*
 * Declares a suspending fetch that yields a single Reward, not a list.
 */
package com.pelvonex.referFriend.domain.repository.reward

import com.pelvonex.referFriend.domain.model.reward.Reward

interface IReferFriendRewardRepository {
    suspend fun fetchRewards(): Reward
}
