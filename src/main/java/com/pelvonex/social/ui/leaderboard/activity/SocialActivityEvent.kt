package com.pelvonex.social.ui.leaderboard.activity

import com.pelvonex.architecture.rx.mvi.MviEvent
import com.pelvonex.social.common.activity.LeaderboardActivityViewState

/**
 * Events of the activity page: row and instrument clicks, the way back to the leaders, a reload
 * from the first page and the next page.
 */
sealed interface SocialActivityEvent : MviEvent {
    data class OnInstrumentClick(val viewState: LeaderboardActivityViewState) : SocialActivityEvent

    data class OnRowClick(val viewState: LeaderboardActivityViewState) : SocialActivityEvent

    data object OnGoToLeadersClick : SocialActivityEvent

    data object ReloadData : SocialActivityEvent

    data object LoadNextPage : SocialActivityEvent
}
