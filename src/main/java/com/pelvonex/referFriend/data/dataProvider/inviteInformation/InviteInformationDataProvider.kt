/*
 * Fetches referral information. A request from the injected factory goes through
 * withAuthorizedUnaryService to the gift stub's getReferralInformation method. The reply is set as
 * the response of a newly built envelope.
 */
package com.pelvonex.referFriend.data.dataProvider.inviteInformation

import com.pelvonex.referFriend.data.requestFactory.inviteInformation.IInformationRequestFactory
import com.pelvonex.referFriend.data.service.IReferFriendServiceProvider
import pl.pelvonex.ipax.pub.grpc.gift.v2.GiftGrpcServiceGrpcKt.GiftGrpcServiceCoroutineStub
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralInformationEnvelope
import javax.inject.Inject

class InviteInformationDataProvider @Inject constructor(
    private val serviceProvider: IReferFriendServiceProvider,
    private val requestFactory: IInformationRequestFactory,
) : IInviteInformationDataProvider {
    /**
     * Takes no input, so each call sends a newly created request, and failures from the service
     * call are not caught here.
     */
    override suspend fun getInviteInformation(): GetReferralInformationEnvelope =
        GetReferralInformationEnvelope.newBuilder().setResponse(
            serviceProvider.withAuthorizedUnaryService(
                method = GiftGrpcServiceCoroutineStub::getReferralInformation,
                requestModel = requestFactory.createRequest(),
            )
        ).build()
}
