package com.pelvonex.referFriend.domain.repository.referralLink

interface IReferralLinkRepository {
    /**
     * Result is untyped (Any?); callers must check its type before use.
     */
    suspend fun fetchReferralLink(): Any?
}
