/*
 * Fetches the referral reward by handing the call unchanged to the injected repository's
 * fetchReferralReward.
 */
package com.pelvonex.referFriend.domain.useCase.referralReward

import com.pelvonex.referFriend.domain.repository.referralReward.IReferralRewardRepository
import javax.inject.Inject

class GetReferralReward @Inject constructor(private val repository: IReferralRewardRepository) {
    suspend fun fetchReferralReward() = repository.fetchReferralReward()
}
