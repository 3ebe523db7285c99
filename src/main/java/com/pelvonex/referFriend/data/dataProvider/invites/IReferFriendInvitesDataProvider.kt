/*
 * Contract for a suspending fetch of referral link invitations wrapped in an envelope.
 */
package com.pelvonex.referFriend.data.dataProvider.invites

import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinkInvitationsEnvelope

interface IReferFriendInvitesDataProvider {
    suspend fun getInvites(): GetReferralLinkInvitationsEnvelope
}
