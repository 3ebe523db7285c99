package com.pelvonex.referFriend.ui.mainView

import com.pelvonex.architecture.flow.mvi.MviEffect

/**
 * One-time effects of the main view: opening the instruction document.
 */
sealed interface MainViewEffect : MviEffect {
    data class OpenBrowser(val url: String) : MainViewEffect
}
