package com.pelvonex.referFriend.data.dataProvider.badge

import com.pelvonex.referFriend.data.requestFactory.badge.IBadgeRequestFactory
import com.pelvonex.referFriend.data.service.IReferFriendServiceProvider
import pl.pelvonex.ipax.pub.grpc.gift.v2.GiftGrpcServiceGrpcKt.GiftGrpcServiceCoroutineStub

class BadgeDataProvider(
    private val serviceProvider: IReferFriendServiceProvider,
    private val requestFactory: IBadgeRequestFactory,
) : IBadgeDataProvider {
    /**
     * The request is built before withAuthorizedStreamService runs. The return type is inferred
     * from that call, so it must keep matching MenuMoreBadgeResponse.
     */
    override suspend fun getAwaitingRewardsAndMenuMoreBadge() =
        serviceProvider.withAuthorizedStreamService(
            execute = GiftGrpcServiceCoroutineStub::getMenuMoreBadge,
            request = requestFactory.createRequest(),
        )
}
