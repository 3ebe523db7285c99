/*
 * Fetches the referral reward by issuing the collectReward unary call through the service provider
 * and wrapping its reply in a new envelope.
 */
package com.pelvonex.referFriend.data.dataProvider.reward

import com.pelvonex.referFriend.data.requestFactory.reward.IReferFriendRewardRequestFactory
import com.pelvonex.referFriend.data.service.IReferFriendServiceProvider
import pl.pelvonex.ipax.pub.grpc.gift.v2.GiftGrpcServiceGrpcKt.GiftGrpcServiceCoroutineStub
import pl.pelvonex.ipax.pub.grpc.gift.v2.CollectRewardEnvelope
import javax.inject.Inject

internal class ReferFriendRewardDataProvider @Inject constructor(
    private val serviceProvider: IReferFriendServiceProvider,
    private val requestFactory: IReferFriendRewardRequestFactory,
) : IReferFriendRewardDataProvider {

    /**
     * The factory builds the request before the call, and any exception from the service provider
     * is not caught here, so it reaches the caller.
     */
    override suspend fun getReward(): CollectRewardEnvelope {
        return CollectRewardEnvelope.newBuilder().setResponse(
            serviceProvider.withAuthorizedUnaryService(
                method = GiftGrpcServiceCoroutineStub::collectReward,
                requestModel = requestFactory.createCollectRewardRequest(),
            )
        ).build()
    }
}
