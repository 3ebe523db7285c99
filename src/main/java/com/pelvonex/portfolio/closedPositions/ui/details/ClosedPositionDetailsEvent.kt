/*
 * Declares the MVI events for the closed-position details screen: recording the screen view and
 * handling a back press.
 */
package com.pelvonex.portfolio.closedPositions.ui.details

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed class ClosedPositionDetailsEvent : MviEvent {
    data object OnTrackScreen : ClosedPositionDetailsEvent()
    data object OnBackClick : ClosedPositionDetailsEvent()
}
