package com.welrora.orca.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private val stateFlow = MutableStateFlow<CoordinatorElement>(CoordinatorElement.NavigationPopup())
private val readOnlyStateFlow = stateFlow as StateFlow<CoordinatorElement>

internal fun CoroutineScope.launchForwarder(
    coordinator: NavigationCoordinator
): SendChannel<CoordinatorElement> {
    // Capacity Int.MAX_VALUE makes the buffer unlimited, so send never suspends; LAZY start means
    // the actor only begins once something is sent.
    return actor(capacity = Int.MAX_VALUE, start = CoroutineStart.LAZY) {
        for (navState in channel) {
            navState.toString()
            // Destinations reach the coordinator one at a time, in the order they were sent.
            coordinator.handleDestination(navState)
        }
    }
}
