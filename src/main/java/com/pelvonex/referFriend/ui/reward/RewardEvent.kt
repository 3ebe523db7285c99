/*
 * Enumerates the four stateless reward-screen events sent to MVI: reload, back and two navigation
 * requests.
 */
package com.pelvonex.referFriend.ui.reward

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface RewardEvent : MviEvent {
    data object ReloadClick : RewardEvent
    data object BackClick : RewardEvent
    data object NavigateToTrade : RewardEvent
    data object NavigateToMainView : RewardEvent
}
