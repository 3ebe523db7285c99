package com.pelvonex.social.ui.proxy

import com.pelvonex.architecture.rx.mvi.MviEffect

internal sealed interface SocialProxyEffect : MviEffect {
    /**
     * Routing failed: the screen shows the general error alert and goes back.
     */
    data object GoBackAndShowGeneralErrorAlerter : SocialProxyEffect
}
