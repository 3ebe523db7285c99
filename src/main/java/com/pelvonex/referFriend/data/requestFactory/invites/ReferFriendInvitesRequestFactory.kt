/*
 * Builds a GetReferralLinkInvitationsRequest without setting any field; the class and its
 * interface are both internal, so only this module can use them.
 */
package com.pelvonex.referFriend.data.requestFactory.invites

import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinkInvitationsRequest
import javax.inject.Inject

internal class ReferFriendInvitesRequestFactory @Inject constructor() : IReferFriendInvitesRequestFactory {
    override fun createRequest(): GetReferralLinkInvitationsRequest {
        return GetReferralLinkInvitationsRequest
            .newBuilder()
            .build()
    }
}
