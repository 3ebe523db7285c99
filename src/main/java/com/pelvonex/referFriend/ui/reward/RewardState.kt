/*
 * Lists the reward screen's states: loading, a failure carrying its cause, a loaded reward, or no
 * reward to show.
 */
package com.pelvonex.referFriend.ui.reward

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.referFriend.domain.model.reward.Reward

interface RewardState : MviState {
    data object Loading : RewardState
    data class Error(val exception: Throwable) : RewardState
    data class Content(val content: Reward) : RewardState
    data object NoReward : RewardState
}
