/*
 * Implements IInformationRequestFactory by building a GetReferralInformationRequest with no fields
 * set, so every call yields a default-valued message.
 */
package com.pelvonex.referFriend.data.requestFactory.inviteInformation

import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralInformationRequest
import javax.inject.Inject

internal class InviteInformationRequestFactory @Inject constructor() : IInformationRequestFactory {
    override fun createRequest(): GetReferralInformationRequest {
        return GetReferralInformationRequest
            .newBuilder()
            .build()
    }
}
