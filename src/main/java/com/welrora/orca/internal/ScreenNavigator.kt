package com.welrora.orca.internal

/**
 * The workflow screens' coordinator: a popup's navigation leaves the workflow with the popup's
 * error, through the session's navigation channel.
 */
internal class ScreenNavigator(
    private val navigationChannel: OutboundChannel
) : Observer2 {

    /**
     * Only PopupNavigationEvent is supported. Any other FlowDelegate throws IllegalStateException.
     */
    override fun register(observer: FlowDelegate) {
        val element = when (observer) {
            is PopupNavigationEvent -> CoordinatorElement.NavigateBackIntent(observer.error)
            else -> throw IllegalStateException("$observer is not supported by this coordinator")
        }
        navigationChannel.trySend(element)
    }
}
