package com.welrora.orca.internal

/**
 * Event prefilled with UxIntent for sharing actions.
 *
 * @param eventAttributes Additional attributes to track with the event
 */
internal class ShareClickedEvent(
    eventAttributes: Map<String, Any?> = emptyMap()
) : ItemClickedEvent(UxIntent.Share(), eventAttributes)
