/*
 * Fetches rewards by delegating to the repository's fetchRewards; the result type comes from the
 * repository.
 */
package com.pelvonex.referFriend.domain.useCase.reward

import com.pelvonex.referFriend.domain.repository.reward.IReferFriendRewardRepository
import javax.inject.Inject

class GetReferFriendReward @Inject constructor(private val repository: IReferFriendRewardRepository) {
    suspend fun fetchReward() = repository.fetchRewards()
}
