/*
 * One-shot UI effect asking the screen to show an error alert.
 */
package com.pelvonex.social.ui.profile.myprofile

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed class SocialMyProfileEffect : MviEffect {
    object ShowErrorAlerter : SocialMyProfileEffect()
}
