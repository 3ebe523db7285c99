/*
 * Defines two user actions: a row click carrying the position id, and a summary click carrying no
 * data.
 */
package com.pelvonex.portfolio.ui.history.legacy.closedPositions

import com.pelvonex.architecture.rx.mvi.MviEvent

sealed class ClosedPositionsLegacyEvent : MviEvent {

    data class OnClosedPositionClick(val clickedPositionId: String) : ClosedPositionsLegacyEvent()

    data object OnSummaryClick : ClosedPositionsLegacyEvent()

}
