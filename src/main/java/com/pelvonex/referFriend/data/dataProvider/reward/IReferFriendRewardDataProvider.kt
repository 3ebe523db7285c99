/*
 * Declares the suspend contract for fetching a collect-reward result wrapped in an envelope.
 */
package com.pelvonex.referFriend.data.dataProvider.reward

import pl.pelvonex.ipax.pub.grpc.gift.v2.CollectRewardEnvelope

internal interface IReferFriendRewardDataProvider {
    suspend fun getReward(): CollectRewardEnvelope
}
