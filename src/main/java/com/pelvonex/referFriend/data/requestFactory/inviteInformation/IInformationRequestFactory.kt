/*
 * Declares the factory that supplies a GetReferralInformationRequest.
 */
package com.pelvonex.referFriend.data.requestFactory.inviteInformation

import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralInformationRequest

interface IInformationRequestFactory {
    fun createRequest(): GetReferralInformationRequest
}
