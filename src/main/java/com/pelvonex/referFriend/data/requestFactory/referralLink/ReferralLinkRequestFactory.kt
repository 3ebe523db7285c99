/*
 * Creates a new, empty GetReferralLinkRequest on each call by building the protobuf builder with
 * no fields set.
 */
package com.pelvonex.referFriend.data.requestFactory.referralLink

import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinkRequest
import javax.inject.Inject

internal class ReferralLinkRequestFactory @Inject constructor() : IReferralLinkRequestFactory {
    override fun createRequest(): GetReferralLinkRequest {
        return GetReferralLinkRequest
            .newBuilder()
            .build()
    }
}
