package com.pelvonex.referFriend.domain.repository.reward

interface IReferFriendRewardRepository {
    /**
     * Result is untyped (Any?); callers must check its type before use.
     */
    suspend fun fetchRewards(): Any?
}
