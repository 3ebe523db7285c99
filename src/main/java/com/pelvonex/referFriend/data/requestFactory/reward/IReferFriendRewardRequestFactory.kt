/*
 * Contract for producing the CollectRewardRequest that ReferFriendRewardRequestFactory implements.
 */
package com.pelvonex.referFriend.data.requestFactory.reward

import pl.pelvonex.ipax.pub.grpc.gift.v2.CollectRewardRequest

interface IReferFriendRewardRequestFactory {
    fun createCollectRewardRequest(): CollectRewardRequest
}
