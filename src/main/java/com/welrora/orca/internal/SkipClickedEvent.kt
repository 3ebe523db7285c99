/*
 * Item-click event fixed to a Skip intent, with attributes defaulting to an empty map.
 */
package com.welrora.orca.internal

internal class SkipClickedEvent(
    eventAttributes: Map<String, Any?> = emptyMap(),
) : ItemClickedEvent(UxIntent.Skip(), eventAttributes)
