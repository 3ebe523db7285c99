package com.pelvonex.referFriend.domain.useCase.referralReward

import com.pelvonex.referFriend.domain.repository.referralReward.IReferralRewardRepository

/**
 * Passes the call straight through, so repository errors reach the caller unchanged.
 */
class GetReferralReward(private val repository: IReferralRewardRepository) {
    suspend fun fetchReferralReward() = repository.fetchReferralReward()
}
