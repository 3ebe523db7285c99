/*
 * Lists the events for sorting open positions: checking a sort option or an order option, applying
 * the choice, or cancelling.
 */
package com.pelvonex.portfolio.ui.myTrades.openPositions.sort

import com.pelvonex.architecture.rx.mvi.MviEvent
import com.pelvonex.portfolio.openPositions.domain.model.sort.OrderOption
import com.pelvonex.portfolio.openPositions.domain.model.sort.SortOption

/**
 * Sealed, so a when over these events can be exhaustive without an else branch.
 */
sealed class SortPositionsEvent : MviEvent {
    data class OnSortOptionCheck(val option: SortOption) : SortPositionsEvent()
    data class OnOrderOptionCheck(val option: OrderOption) : SortPositionsEvent()
    data object OnApply : SortPositionsEvent()
    data object OnCancelClick : SortPositionsEvent()
}
