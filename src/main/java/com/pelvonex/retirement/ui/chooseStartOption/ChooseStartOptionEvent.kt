/*
 * The closed set of three user actions the start-option page reports to the view model: going
 * back, transferring an account, or creating one.
 */
package com.pelvonex.retirement.ui.chooseStartOption

import com.pelvonex.architecture.flow.mvi.MviEvent

internal sealed interface ChooseStartOptionEvent : MviEvent {
    data object OnBackClick : ChooseStartOptionEvent
    data object OnTransferAccountClick : ChooseStartOptionEvent
    data object OnCreateAccountClick : ChooseStartOptionEvent
}
