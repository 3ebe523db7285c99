/*
 * Declares the factory method that returns a GetReferralLinkRequest.
 */
package com.pelvonex.referFriend.data.requestFactory.referralLink

import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinkRequest

interface IReferralLinkRequestFactory {
    fun createRequest(): GetReferralLinkRequest
}
