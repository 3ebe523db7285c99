/*
 * Loads the referral benefits over gRPC. The service provider receives the coroutine stub's
 * getReferralBenefits method together with a request from the injected factory, and the reply
 * becomes the response of a fresh envelope.
 */
package com.pelvonex.referFriend.data.dataProvider.referralReward

import com.pelvonex.referFriend.data.requestFactory.referralReward.IReferralRewardRequestFactory
import com.pelvonex.referFriend.data.service.IReferFriendServiceProvider
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralBenefitsResponse
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetReferralBenefitsEnvelope
import pl.pelvonex.ipax.pub.grpc.gift.v2.GiftGrpcServiceGrpcKt.GiftGrpcServiceCoroutineStub
import javax.inject.Inject

internal class ReferralRewardDataProvider @Inject constructor(
    private val serviceProvider: IReferFriendServiceProvider,
    private val requestFactory: IReferralRewardRequestFactory,
) : IReferralRewardDataProvider {
    /**
     * The factory builds the request before the service call starts, because Kotlin evaluates
     * arguments first. Only the envelope's response field is set, from the call's result.
     */
    override suspend fun getReferralReward(): GetReferralBenefitsEnvelope = GetReferralBenefitsEnvelope.newBuilder().setResponse(
            serviceProvider.withAuthorizedUnaryService(
                method = GiftGrpcServiceCoroutineStub::getReferralBenefits,
                requestModel = requestFactory.createReferralBenefitsRequest(),
            )
        ).build()
}
