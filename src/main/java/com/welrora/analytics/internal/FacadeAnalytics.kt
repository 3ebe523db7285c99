/*
 * The backend list is fixed at construction; with none, each call does nothing. The calls are not
 * guarded, so an exception thrown by one backend keeps the call from reaching the backends after
 * it.
 */
package com.welrora.analytics.internal

import com.welrora.analytics.TrackingConsent

/**
 * Passes every call on to each backend, in the order given.
 */
internal class FacadeAnalytics(
  private vararg val backends: AnalyticsInterface
) : AnalyticsInterface {
  override fun setTrackingConsent(consent: TrackingConsent) = backends.forEach { it.setTrackingConsent(consent) }

  override fun setOrigin(newOrigin: String?) = backends.forEach { it.setOrigin(newOrigin) }

  override fun setProduct(newProduct: String?) = backends.forEach { it.setProduct(newProduct) }

  override fun trackNew(event: NewAnalyticsEvent, contexts: List<AnalyticsContext>) =
    backends.forEach { it.trackNew(event, contexts) }

  override fun log(level: LogLevel, message: String, attributes: Map<String, Any?>, error: Throwable?) =
    backends.forEach { it.log(level, message, attributes, error) }

  override fun setTenant(newTenant: String?) = backends.forEach { it.setTenant(newTenant) }
}
