/*
 * User actions of the change-PIN screen; both text events carry the whole new text, each in a
 * field named pin.
 */
package com.pelvonex.eWallet.ui.card.settings.changePin

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface ChangePinEvent : MviEvent {

    data object BackClick : ChangePinEvent

    data object RetryClick : ChangePinEvent

    data class ChangePin(val pin: String) : ChangePinEvent

    data class ChangeRepeatedPin(val pin: String) : ChangePinEvent
}
