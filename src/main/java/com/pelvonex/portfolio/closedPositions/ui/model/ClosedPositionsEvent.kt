/*
 * Defines the closed positions screen's user actions: opening one position's details (carrying its
 * state), opening filters, or refreshing.
 */
package com.pelvonex.portfolio.closedPositions.ui.model

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed class ClosedPositionsEvent : MviEvent {

    data class OnGoToDetails(val closedPosition: ClosedPositionState) : ClosedPositionsEvent()

    data object OnGoToFilter : ClosedPositionsEvent()

    data object OnRefresh : ClosedPositionsEvent()
}
