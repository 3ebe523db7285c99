/*
 * Module-internal contract that supplies a GetReferralLinkInvitationsRequest.
 */
package com.pelvonex.referFriend.data.requestFactory.invites

import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinkInvitationsRequest

internal interface IReferFriendInvitesRequestFactory {
    fun createRequest(): GetReferralLinkInvitationsRequest
}
