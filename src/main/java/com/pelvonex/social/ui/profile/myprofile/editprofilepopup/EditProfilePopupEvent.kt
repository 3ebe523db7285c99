/*
 * User actions sent to the edit-profile popup: closing it, tapping save, or editing the username,
 * which carries the new text.
 */
package com.pelvonex.social.ui.profile.myprofile.editprofilepopup

import com.pelvonex.architecture.rx.mvi.MviEvent

sealed class EditProfilePopupEvent : MviEvent {
    data object OnCloseEditProfileBottomSheet : EditProfilePopupEvent()

    data object OnSaveClick : EditProfilePopupEvent()

    data class OnUsernameChanged(val username: String) : EditProfilePopupEvent()
}
