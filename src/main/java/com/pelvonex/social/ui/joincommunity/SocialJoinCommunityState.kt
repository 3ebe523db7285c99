/*
 * Holds the join-community screen's immutable MVI state. The defaults describe an empty form: no
 * avatar, a blank username with no error, a disabled button and no network.
 */
package com.pelvonex.social.ui.joincommunity

import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.designsystem.profit.components.AvatarType
import com.pelvonex.social.utils.username.UsernameError

data class SocialJoinCommunityState(
    val avatarType: AvatarType = AvatarType.AvatarEmpty,
    val username: String = "",
    val usernameError: UsernameError = UsernameError.NONE,
    val isAvatarUploaded: Boolean = false,
    val isButtonEnabled: Boolean = false,
    val isNetworkConnected: Boolean = false
) : MviState
