/*
 * Holds what the investor search screen renders: the mapped result rows, an error flag, whether to
 * show the empty-result view, and the query text to display.
 */
package com.pelvonex.social.ui.leaderboard.leaders.search

import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.social.common.investor.InvestorResultViewState

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class SearchInvestorsState(
    val investorsList: ImmutableList<InvestorResultViewState> = persistentListOf(),
    val isError: Boolean = false,
    val showEmptyResultView: Boolean = false,
    val searchQuery: String = ""
) : MviState
