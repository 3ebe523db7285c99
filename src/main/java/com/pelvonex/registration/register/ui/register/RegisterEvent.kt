/*
 * Declares the two user events the register screen sends: trying again and closing.
 */
package com.pelvonex.registration.register.ui.register

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface RegisterEvent : MviEvent {

    data object OnTryAgainClick : RegisterEvent
    data object OnCloseClick : RegisterEvent


}
