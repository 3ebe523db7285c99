/*
 * Builds the collect-reward request from an empty builder; no fields are set, and the constructor
 * takes no dependencies.
 */
package com.pelvonex.referFriend.data.requestFactory.reward

import pl.pelvonex.ipax.pub.grpc.gift.v2.CollectRewardRequest
import javax.inject.Inject

class ReferFriendRewardRequestFactory @Inject constructor() : IReferFriendRewardRequestFactory {
    override fun createCollectRewardRequest(): CollectRewardRequest =
        CollectRewardRequest.newBuilder().build()
}
