/*
 * Fetches the refer-a-friend reward from the injected data provider, unwraps the gRPC envelope
 * into its response or an exception, and maps the response to the domain reward with toReward.
 * Errors reported by the server are turned into exceptions by ExceptionMapper.
 */
package com.pelvonex.referFriend.data.repository.reward

import com.pelvonex.referFriend.data.dataProvider.reward.IReferFriendRewardDataProvider
import com.pelvonex.referFriend.data.mapper.reward.toReward
import com.pelvonex.referFriend.data.repository.ExceptionMapper
import com.pelvonex.referFriend.domain.repository.reward.IReferFriendRewardRepository
import com.pelvonex.referFriend.exception.ReferFriendGeneralException
import pl.pelvonex.ipax.pub.grpc.gift.v2.CollectRewardEnvelope
import pl.pelvonex.ipax.pub.grpc.gift.v2.CollectRewardResponse
import javax.inject.Inject

internal class ReferFriendRewardRepository @Inject constructor(
    private val dataProvider: IReferFriendRewardDataProvider,
    private val exceptionMapper: ExceptionMapper,
) : IReferFriendRewardRepository {
    override suspend fun fetchRewards() = dataProvider.getReward()
        .unwrapResponse()
        .toReward()

    private fun CollectRewardEnvelope.unwrapResponse(): CollectRewardResponse {
        // Any result case other than RESPONSE or ERROR, including the protobuf RESULT_NOT_SET
        // case, falls to else and throws ReferFriendGeneralException, so toReward is called only
        // on a real response.
        return when (resultCase) {
            CollectRewardEnvelope.ResultCase.RESPONSE -> response
            CollectRewardEnvelope.ResultCase.ERROR -> throw exceptionMapper.mapToException(error)
            else -> throw ReferFriendGeneralException()
        }
    }
}
