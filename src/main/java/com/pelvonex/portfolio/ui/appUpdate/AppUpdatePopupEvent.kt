/*
 * Models the two user actions on the update popup, continue and cancel.
 */
package com.pelvonex.portfolio.ui.appUpdate

import com.pelvonex.architecture.rx.mvi.MviEvent

sealed class AppUpdatePopupEvent : MviEvent {
    object OnContinueClick : AppUpdatePopupEvent()
    object OnCancelClick : AppUpdatePopupEvent()
}
