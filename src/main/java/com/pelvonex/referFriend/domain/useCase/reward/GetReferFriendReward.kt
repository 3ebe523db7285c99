package com.pelvonex.referFriend.domain.useCase.reward

import com.pelvonex.referFriend.domain.repository.reward.IReferFriendRewardRepository

/**
 * fetchReward calls fetchRewards on the repository, and its errors reach the caller unchanged.
 */
class GetReferFriendReward(private val repository: IReferFriendRewardRepository) {
    suspend fun fetchReward() = repository.fetchRewards()
}
