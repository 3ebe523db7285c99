package com.welrora.orca.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

internal object ChannelForwarding {
    /**
     * Returns a channel whose elements the coordinator handles one by one on the main thread,
     * while [scope] lives.
     */
    fun launchForwarder(scope: CoroutineScope, coordinator: NavigationCoordinator4): SendChannel<CoordinatorElement> {
        val channel = Channel<CoordinatorElement>(Channel.UNLIMITED)
        scope.launch(Dispatchers.Main.immediate) {
            for (element in channel) coordinator.handleDestination(element)
        }
        return channel
    }
}
