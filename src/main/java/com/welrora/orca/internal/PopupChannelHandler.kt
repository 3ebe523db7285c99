/*
 * Shows an error popup over two channels. It sends a Show effect, suspends until a PopupResult
 * arrives, and sends Close unless that result is Dismissed. It then returns the result to the
 * caller.
 */
package com.welrora.orca.internal

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

internal class PopupChannelHandler(
    private val popupEffectChannel: SendChannel<PopupEffect>,
    private val popupEventChannel: ReceiveChannel<PopupResult>
) : ErrorPopupPresenter2 {
    override suspend fun present(errorPresentation: ErrorPresentation): PopupResult {
        popupEffectChannel.send(PopupEffect.Show(errorPresentation))
        val result = popupEventChannel.receive()
        if (result != PopupResult.Dismissed) {
            popupEffectChannel.send(PopupEffect.Close)
        }
        return result
    }
}
