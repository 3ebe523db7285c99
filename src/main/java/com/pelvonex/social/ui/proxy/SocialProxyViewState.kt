/*
 * Loading is the sole state and the view model's initial one.
 */
package com.pelvonex.social.ui.proxy

import com.pelvonex.architecture.rx.mvi.MviState

internal sealed class SocialProxyViewState: MviState {
    object Loading: SocialProxyViewState()
}
