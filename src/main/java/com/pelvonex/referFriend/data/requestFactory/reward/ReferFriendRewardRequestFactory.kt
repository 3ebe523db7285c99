package com.pelvonex.referFriend.data.requestFactory.reward

import pl.pelvonex.ipax.pub.grpc.gift.v2.CollectRewardRequest

class ReferFriendRewardRequestFactory : IReferFriendRewardRequestFactory {
    /**
     * No fields are set, so the request carries only protobuf defaults.
     */
    override fun createCollectRewardRequest(): CollectRewardRequest =
        CollectRewardRequest.newBuilder().build()
}
