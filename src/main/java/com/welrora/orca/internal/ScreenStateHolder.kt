package com.welrora.orca.internal

/**
 * Holds what happened last to the popups of a screen: which popup was shown or dismissed.
 */
class ScreenStateHolder {

    sealed interface Event {
        val popup: Any

        data class Shown(override val popup: Any) : Event
        data class Dismissed(override val popup: Any) : Event
    }

    var lastEvent: Event? = null
        private set

    fun log(event: Event) {
        lastEvent = event
    }
}
