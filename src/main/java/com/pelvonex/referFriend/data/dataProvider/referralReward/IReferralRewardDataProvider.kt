/*
 * Module-internal contract for a suspending fetch of referral benefits as an envelope.
 */
package com.pelvonex.referFriend.data.dataProvider.referralReward

import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralBenefitsEnvelope

internal interface IReferralRewardDataProvider {
    suspend fun getReferralReward(): GetReferralBenefitsEnvelope
}
