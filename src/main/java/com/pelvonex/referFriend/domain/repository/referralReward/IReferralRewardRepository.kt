package com.pelvonex.referFriend.domain.repository.referralReward

interface IReferralRewardRepository {
    /**
     * Result is untyped (Any?); callers must check its type before use.
     */
    suspend fun fetchReferralReward(): Any?
}
