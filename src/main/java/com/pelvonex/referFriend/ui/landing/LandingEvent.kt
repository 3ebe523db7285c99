/*
 * Lists the actions the landing screen can raise, as singleton MviEvent objects in a sealed
 * hierarchy, so an exhaustive when over LandingEvent must handle every case declared here.
 */
package com.pelvonex.referFriend.ui.landing

import com.pelvonex.architecture.flow.mvi.MviEvent

public sealed interface LandingEvent : MviEvent {
    public data object NavigateToDeposit : LandingEvent

    public data object NavigateToInvites : LandingEvent

    public data object NavigateToReward : LandingEvent

    public data object NavigateToInstruction : LandingEvent

    public data object NavigateToFAQ : LandingEvent

    public data object NavigateToMainView : LandingEvent

    public data object BackClick : LandingEvent

    public data object ReloadClick : LandingEvent
}
