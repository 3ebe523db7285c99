/*
 * Defines user events for the information screen, starting with back clicks.
 */
package com.pelvonex.home.ui.information

import com.pelvonex.architecture.flow.mvi.MviEvent

internal sealed class InformationEvent : MviEvent {
    data object OnBackClick : InformationEvent()
}
