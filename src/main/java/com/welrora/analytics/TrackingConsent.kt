/*
 * Consent states that DatadogAnalytics maps one-to-one onto Datadog's consent values.
 */
package com.welrora.analytics

enum class TrackingConsent {
  PENDING,
  GRANTED,
  NOT_GRANTED
}
