/*
 * Retrieves the user's referral link over gRPC. It hands the coroutine stub's getReferralLink
 * method and a request from the injected factory to the service provider, then wraps the reply in
 * a new envelope.
 */
package com.pelvonex.referFriend.data.dataProvider.refferalLink

import com.pelvonex.referFriend.data.requestFactory.referralLink.IReferralLinkRequestFactory
import com.pelvonex.referFriend.data.service.IReferFriendServiceProvider
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinkResponse
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralLinkEnvelope
import pl.pelvonex.ipax.pub.grpc.gift.v2.GiftGrpcServiceGrpcKt.GiftGrpcServiceCoroutineStub
import javax.inject.Inject

internal class ReferralLinkDataProvider @Inject constructor(
    private val serviceProvider: IReferFriendServiceProvider,
    private val requestFactory: IReferralLinkRequestFactory,
) : IReferralLinkDataProvider {
    /**
     * Errors from the factory or the service call are not handled here and propagate out of this
     * suspend function.
     */
    override suspend fun getReferralLink(): GetReferralLinkEnvelope = GetReferralLinkEnvelope.newBuilder().setResponse(
            serviceProvider.withAuthorizedUnaryService(
                method = GiftGrpcServiceCoroutineStub::getReferralLink,
                requestModel = requestFactory.createRequest(),
            )
        ).build()
}
