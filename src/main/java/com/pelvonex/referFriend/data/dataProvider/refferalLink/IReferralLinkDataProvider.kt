/*
 * Contract for a suspending fetch of the referral link as an envelope.
 */
package com.pelvonex.referFriend.data.dataProvider.refferalLink

import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinkEnvelope

interface IReferralLinkDataProvider {
    suspend fun getReferralLink(): GetReferralLinkEnvelope
}
