/*
 * Click event fixed to the Continue intent; any extra attributes pass through unchanged.
 */
package com.welrora.orca.internal

internal class ContinueClickedEvent(eventAttributes: Map<String, Any?> = mapOf()) : ItemClickedEvent(
    intent = UxIntent.Continue(),
    eventAttributes = eventAttributes,
)
