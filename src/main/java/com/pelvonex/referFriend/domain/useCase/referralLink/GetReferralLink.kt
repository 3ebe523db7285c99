/*
 * Fetches the referral link by delegating straight to the injected repository; it adds no logic.
 */
package com.pelvonex.referFriend.domain.useCase.referralLink

import com.pelvonex.referFriend.domain.repository.referralLink.IReferralLinkRepository
import javax.inject.Inject

class GetReferralLink @Inject constructor(private val repository: IReferralLinkRepository) {
    suspend fun fetchReferralLink() = repository.fetchReferralLink()
}
