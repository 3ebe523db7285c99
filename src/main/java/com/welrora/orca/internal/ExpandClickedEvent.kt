/*
 * An item click event whose intent is always Expand, with optional attributes.
 */
package com.welrora.orca.internal

internal class ExpandClickedEvent(
    eventAttributes: Map<String, Any?> = mapOf(),
) : ItemClickedEvent(
    intent = UxIntent.Expand(),
    eventAttributes = eventAttributes,
)
