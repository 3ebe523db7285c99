/*
 * One-off effects the edit-profile popup emits: closing alone, or closing together with an
 * avatar-size or save error alert.
 */
package com.pelvonex.social.ui.profile.myprofile.editprofilepopup

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed class EditProfilePopupEffect : MviEffect {
    data object CloseEditProfileBottomSheet : EditProfilePopupEffect()
    data object CloseAndShowAvatarSizeErrorAlerter : EditProfilePopupEffect()
    data object ClosePopupAndShowSaveErrorAlerter : EditProfilePopupEffect()
}
