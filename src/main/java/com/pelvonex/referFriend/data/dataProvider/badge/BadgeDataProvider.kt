/*
 * Fetches the menu-more badge from the gift gRPC service. The injected factory builds a request,
 * and withAuthorizedUnaryService sends it to the stub's getMenuMoreBadge method. The reply is set
 * as the response of a newly built envelope.
 */
package com.pelvonex.referFriend.data.dataProvider.badge

import com.pelvonex.referFriend.data.requestFactory.badge.IBadgeRequestFactory
import com.pelvonex.referFriend.data.service.IReferFriendServiceProvider
import pl.pelvonex.ipax.pub.grpc.gift.v2.GiftGrpcServiceGrpcKt.GiftGrpcServiceCoroutineStub
import pl.pelvonex.ipax.pub.grpc.gift.v2.GetMenuMoreBadgeEnvelope
import javax.inject.Inject

class BadgeDataProvider @Inject constructor(
    private val serviceProvider: IReferFriendServiceProvider,
    private val requestFactory: IBadgeRequestFactory,
) : IBadgeDataProvider {
    /**
     * A new request is created on every call, and any exception from the service call is not
     * caught here.
     */
    override suspend fun getAwaitingRewardsAndMenuMoreBadge(): GetMenuMoreBadgeEnvelope =
        GetMenuMoreBadgeEnvelope.newBuilder().setResponse(
            serviceProvider.withAuthorizedUnaryService(
                method = GiftGrpcServiceCoroutineStub::getMenuMoreBadge,
                requestModel = requestFactory.createRequest(),
            )
        ).build()
}
