/*
 * User actions the set-name screen reports: back and OK clicks, plus text and focus changes with
 * their new values.
 */
package com.pelvonex.savingsportfolio.ui.setname

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed class SetNameEvent : MviEvent {
    data object OnBackClick : SetNameEvent()
    data object OnOkClick : SetNameEvent()
    data class OnValueChange(val newName: String) : SetNameEvent()
    data class OnFocusChange(val isFocused: Boolean) : SetNameEvent()
}
