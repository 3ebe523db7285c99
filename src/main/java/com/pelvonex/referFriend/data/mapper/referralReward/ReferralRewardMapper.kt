/*
 * Maps a referral benefits response to a domain ReferralReward holding one reward string built by
 * formatAmount.
 */
package com.pelvonex.referFriend.data.mapper.referralReward

import com.pelvonex.referFriend.data.mapper.formatAmount
import com.pelvonex.referFriend.domain.model.referralReward.ReferralReward
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralBenefitsResponse

fun GetReferralBenefitsResponse.toReferralReward() =
    ReferralReward(reward = formatAmount(currency, amount))
