/*
 * Contract for fetching referral information, suspending, wrapped in an envelope.
 */
package com.pelvonex.referFriend.data.dataProvider.inviteInformation

import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralInformationEnvelope

interface IInviteInformationDataProvider {
    suspend fun getInviteInformation(): GetReferralInformationEnvelope
}
