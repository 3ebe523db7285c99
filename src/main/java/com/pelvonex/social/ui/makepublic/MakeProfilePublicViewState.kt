/*
 * Screen state with a loading flag and connectivity, assumed online until the first report.
 */
package com.pelvonex.social.ui.makepublic

import com.pelvonex.architecture.rx.mvi.MviState

data class MakeProfilePublicViewState(
    val isLoading: Boolean = false,
    val isConnected: Boolean = true
) : MviState {
    val connected = isConnected
}
