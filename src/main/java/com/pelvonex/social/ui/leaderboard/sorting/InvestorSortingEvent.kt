/*
 * User input for investor sorting; the only event carries the chosen InvestorSortingViewState.
 */
package com.pelvonex.social.ui.leaderboard.sorting

import com.pelvonex.architecture.rx.mvi.MviEvent
import com.pelvonex.social.ui.model.sorting.InvestorSortingViewState

sealed interface InvestorSortingEvent : MviEvent {
    data class SortingSelected(val investorSorting: InvestorSortingViewState) : InvestorSortingEvent
}
