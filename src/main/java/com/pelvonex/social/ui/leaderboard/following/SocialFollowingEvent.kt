/*
 * Inputs the following page sends to its MVI model: a data fetch, navigation to leaders, an
 * investor tap carrying its view state, and a sort tap.
 */
package com.pelvonex.social.ui.leaderboard.following

import com.pelvonex.architecture.rx.mvi.MviEvent
import com.pelvonex.social.common.investor.InvestorViewState

sealed interface SocialFollowingEvent : MviEvent {
    data object FetchData : SocialFollowingEvent

    data object OnGoToLeadersClick : SocialFollowingEvent

    data class OnInvestorClick(
        val investor: InvestorViewState
    ) : SocialFollowingEvent

    data object OnSortClick : SocialFollowingEvent
}
