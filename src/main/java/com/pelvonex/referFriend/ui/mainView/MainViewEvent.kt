/*
 * Lists the user actions the main view emits as MviEvent values. Each case is a singleton that
 * carries no data.
 */
package com.pelvonex.referFriend.ui.mainView

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface MainViewEvent : MviEvent {
    data object BackClick : MainViewEvent
    data object InviteClick : MainViewEvent
    data object ReloadClick : MainViewEvent
    data object NavigateToTrade : MainViewEvent
    data object NavigateToInstruction : MainViewEvent
}
