/*
 * Closed set of invites screen actions, where each data object is a singleton with value equality
 * and a readable toString.
 */
package com.pelvonex.referFriend.ui.invites

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface InvitesEvent : MviEvent {

    data object BackClick : InvitesEvent

    data object NavigateToPortfolio : InvitesEvent

    data object NavigateToMainView : InvitesEvent

    data object ReloadClick : InvitesEvent
}
