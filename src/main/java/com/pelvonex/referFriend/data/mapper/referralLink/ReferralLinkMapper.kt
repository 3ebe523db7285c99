/*
 * Converts a referral link response into the domain ReferralLink, copying the link unchanged.
 */
package com.pelvonex.referFriend.data.mapper.referralLink

import com.pelvonex.referFriend.domain.model.referralLink.ReferralLink
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinkResponse

fun GetReferralLinkResponse.toReferralLink() =
    ReferralLink(referralLink = referralLink)
