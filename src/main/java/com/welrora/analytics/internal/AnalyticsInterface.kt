/*
 * The contract every backend implements. FourthlineAnalytics calls only setTrackingConsent and
 * log; in DatadogAnalytics, setProduct and setTenant clear their tag when given null or empty.
 */
package com.welrora.analytics.internal

import androidx.annotation.RestrictTo
import com.welrora.analytics.TrackingConsent

@RestrictTo
interface AnalyticsInterface {
  fun setTrackingConsent(consent: TrackingConsent)
  fun setOrigin(newOrigin: String?)
  fun setProduct(newProduct: String?)
  fun trackNew(event: NewAnalyticsEvent, contexts: List<AnalyticsContext> = emptyList())
  fun log(
    level: LogLevel,
    message: String,
    attributes: Map<String, Any?>,
    error: Throwable?
  )

  fun setTenant(newTenant: String?)
}
