/*
 * Investor search UI events: retry, open an investor by id with its own-profile flag, and query
 * text changes.
 */
package com.pelvonex.social.ui.leaderboard.leaders.search

import com.pelvonex.architecture.rx.mvi.MviEvent

sealed class SearchInvestorsEvent : MviEvent {
    data object OnRetryClick : SearchInvestorsEvent()
    data class OnInvestorClick(val investorId: Long, val isMyProfile: Boolean) :
        SearchInvestorsEvent()

    data class OnInputChange(val searchQuery: String) : SearchInvestorsEvent()
}
