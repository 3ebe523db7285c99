package com.pelvonex.referFriend.ui.landing

import com.pelvonex.architecture.flow.mvi.MviEffect

/**
 * One-time effects of the landing screen: opening the FAQ or the instruction document.
 */
sealed interface LandingEffect : MviEffect {
    data class OpenBrowser(val url: String) : LandingEffect
}
