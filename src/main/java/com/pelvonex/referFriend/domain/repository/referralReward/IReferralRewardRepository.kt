/*
 * Declares one suspending call that loads the ReferralReward model.
 */
package com.pelvonex.referFriend.domain.repository.referralReward

import com.pelvonex.referFriend.domain.model.referralReward.ReferralReward

interface IReferralRewardRepository {
    suspend fun fetchReferralReward(): ReferralReward
}
