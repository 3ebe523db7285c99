/*
 * Leaderboard MVI events; the only one reports which page was displayed.
 */
package com.pelvonex.social.ui.leaderboard

import com.pelvonex.architecture.rx.mvi.MviEvent

sealed interface LeaderboardEvent : MviEvent {
    data class OnPageDisplayed(val page: LeaderboardPage) : LeaderboardEvent
}
