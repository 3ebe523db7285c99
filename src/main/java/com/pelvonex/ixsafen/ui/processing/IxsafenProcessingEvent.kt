package com.pelvonex.ixsafen.ui.processing

import com.pelvonex.architecture.flow.mvi.MviEvent

/**
 * The processing screen's close action, and its button pressed on the page of the given state.
 */
sealed interface IxsafenProcessingEvent : MviEvent {
    data object CloseClick : IxsafenProcessingEvent
    data class ButtonClick(val state: IxsafenProcessingState) : IxsafenProcessingEvent
}
