package com.pelvonex.referFriend.domain.useCase.referralLink

import com.pelvonex.referFriend.domain.repository.referralLink.IReferralLinkRepository

/**
 * Passes the call straight through, so repository errors reach the caller unchanged.
 */
class GetReferralLink(private val repository: IReferralLinkRepository) {
    suspend fun fetchReferralLink() = repository.fetchReferralLink()
}
