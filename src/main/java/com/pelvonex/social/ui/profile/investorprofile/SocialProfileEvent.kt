/*
 * User actions the view model handles: toggling follow, going back and retrying a failed load.
 */
package com.pelvonex.social.ui.profile.investorprofile

import com.pelvonex.architecture.rx.mvi.MviEvent

sealed class SocialProfileEvent : MviEvent {
    object OnToggleFollow : SocialProfileEvent()
    object OnBackClicked : SocialProfileEvent()
    object OnRetryClicked : SocialProfileEvent()
}
