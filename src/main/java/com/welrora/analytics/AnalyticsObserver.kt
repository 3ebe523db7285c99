/*
 * Receives public events, with names prefixed fl_, once tracking consent is granted.
 */
package com.welrora.analytics

interface AnalyticsObserver {
  fun track(name: String, properties: Map<String, Any?>)
}
