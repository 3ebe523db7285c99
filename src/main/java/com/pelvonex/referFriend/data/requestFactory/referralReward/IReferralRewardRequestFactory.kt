/*
 * Contract for producing the GetReferralBenefitsRequest that ReferralRewardRequestFactory
 * implements.
 */
package com.pelvonex.referFriend.data.requestFactory.referralReward

import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralBenefitsRequest

interface IReferralRewardRequestFactory {
    fun createReferralBenefitsRequest(): GetReferralBenefitsRequest
}
