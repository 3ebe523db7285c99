package com.welrora.orca.internal

/**
 * What a popup presenter hands its coordinator about the popup it presents for [popup] (the
 * error or kind of popup): it was shown, dismissed, or its choice was selected.
 */
internal sealed interface PopupEvents : FlowDelegate {
    val popup: Any

    data class Shown(override val popup: Any) : PopupEvents
    data class Dismissed(override val popup: Any) : PopupEvents
    data class Selected(override val popup: Any) : PopupEvents
}

/**
 * A popup's primary choice leads away with the [error] it was shown for.
 */
internal data class PopupNavigationEvent(val error: RetryableThrowable) : FlowDelegate
