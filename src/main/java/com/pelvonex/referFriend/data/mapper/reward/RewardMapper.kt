/*
 * Maps a collect-reward response to a domain Reward, pairing its amount with its currency through
 * formatAmount.
 */
package com.pelvonex.referFriend.data.mapper.reward

import com.pelvonex.referFriend.data.mapper.formatAmount
import com.pelvonex.referFriend.domain.model.reward.Reward
import com.pelvonex.referFriend.domain.model.reward.RewardStatus
import pl.pelvonex.ipax.pub.grpc.gift.v2.CollectRewardResponse

/**
 * Status is passed by position: its ordinal goes to RewardStatus.fromIndex, so reordering the
 * response enum changes results.
 */
fun CollectRewardResponse.toReward() =
    Reward(
        rewardActionName = shareName,
        rewardsSize = formatAmount(rewardCurrency, rewardAmount),
        isMarketOpen = marketOpen,
        status = RewardStatus.fromIndex(status.ordinal),
        shareImageUrl = shareImageUrl
    )
