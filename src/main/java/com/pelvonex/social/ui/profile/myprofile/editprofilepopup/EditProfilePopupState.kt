/*
 * Immutable MVI state for the popup; defaults start with an empty username, no error, an empty
 * avatar, Save enabled and the network marked connected.
 */
package com.pelvonex.social.ui.profile.myprofile.editprofilepopup

import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.designsystem.profit.components.AvatarType
import com.pelvonex.social.utils.username.UsernameError

data class EditProfilePopupState(
    val usernameError: UsernameError = UsernameError.NONE,
    val isSaveButtonEnabled: Boolean = true,
    val username: String = "",
    val avatarType: AvatarType = AvatarType.AvatarEmpty,
    val isNetworkConnected: Boolean = true,
) : MviState
