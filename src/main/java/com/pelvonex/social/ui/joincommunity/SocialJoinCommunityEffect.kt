/*
 * Sealed MVI effects that ask the screen to show an alert for a registration error or an
 * avatar-size error.
 */
package com.pelvonex.social.ui.joincommunity

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed class SocialJoinCommunityEffect : MviEffect {
    data object ShowRegisterErrorAlerter : SocialJoinCommunityEffect()

    data object ShowAvatarSizeErrorAlerter : SocialJoinCommunityEffect()
}
