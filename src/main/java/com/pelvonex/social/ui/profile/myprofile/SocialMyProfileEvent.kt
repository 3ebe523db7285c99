/*
 * User actions the profile screen sends to the view model, each handled by one branch of its
 * onNewEvent dispatch.
 */
package com.pelvonex.social.ui.profile.myprofile

import com.pelvonex.architecture.rx.mvi.MviEvent

sealed class SocialMyProfileEvent : MviEvent {
    object OnEditProfileClick : SocialMyProfileEvent()
    object OnRetryClick : SocialMyProfileEvent()
    object OnToggleProfileVisibility : SocialMyProfileEvent()
    object OnMakeProfilePublicTooltipClick : SocialMyProfileEvent()
    object OnBackClicked : SocialMyProfileEvent()
}
