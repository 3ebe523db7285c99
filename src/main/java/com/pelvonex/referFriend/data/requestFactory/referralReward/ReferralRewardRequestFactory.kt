/*
 * Builds the referral benefits request straight from an empty builder, so it sets no fields and
 * needs no input or dependencies.
 */
package com.pelvonex.referFriend.data.requestFactory.referralReward

import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralBenefitsRequest
import javax.inject.Inject

class ReferralRewardRequestFactory @Inject constructor() : IReferralRewardRequestFactory {
    override fun createReferralBenefitsRequest(): GetReferralBenefitsRequest =
        GetReferralBenefitsRequest.newBuilder().build()
}
