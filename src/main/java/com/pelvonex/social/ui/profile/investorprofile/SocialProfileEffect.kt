/*
 * One-shot UI effect: asks the screen to show the general error alerter.
 */
package com.pelvonex.social.ui.profile.investorprofile

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed class SocialProfileEffect : MviEffect {
    object ShowGeneralErrorAlerter : SocialProfileEffect()
}
