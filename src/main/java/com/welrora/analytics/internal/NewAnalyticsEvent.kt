package com.welrora.analytics.internal

import androidx.annotation.RestrictTo

/**
 * An event sent to the analytics backends: a name, the schema its attributes follow, and the
 * attributes.
 */
@RestrictTo
interface NewAnalyticsEvent {
  val eventName: String

  val schema: String
    get() = "iglu:com.welrora.sdk/$eventName/jsonschema/1-0-0"

  val attributes: Map<String, Any?>
    get() = emptyMap()

  val params: Map<String, Any?>
    get() = attributes

  val description: String
    get() = eventName
}

/**
 * Marks an event that reports the time elapsed since its matching start event.
 */
@RestrictTo
interface TimedAnalyticsEvent : NewAnalyticsEvent
