/*
 * Lists the two user actions the popup sends into the MVI flow; both are data-free singleton
 * objects.
 */
package com.pelvonex.social.ui.gopublicpopup

import com.pelvonex.architecture.rx.mvi.MviEvent

sealed class MakeMyProfilePublicPopupEvent : MviEvent {
    object OnCloseMakeMyProfilePublicBottomSheet : MakeMyProfilePublicPopupEvent()
    object OnMakeMyProfilePublicClick : MakeMyProfilePublicPopupEvent()
}
