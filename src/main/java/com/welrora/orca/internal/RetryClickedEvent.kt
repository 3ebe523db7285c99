/*
 * A click event that carries a retry intent and optional event attributes.
 */
package com.welrora.orca.internal

internal class RetryClickedEvent(eventAttributes: Map<String, Any?> = emptyMap()) : ItemClickedEvent(
    UxIntent.Retry(), eventAttributes
)
